/*
 * Abstract data-binding class for the credit card payment error dialog layout. It exposes the
 * layout's views as final fields and holds one presenter variable. The static inflate and bind
 * factories all resolve to the same layout resource. The generated subclass implements
 * setPresenter and performs the actual binding. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.dialog.CreditCardPaymentErrorPresenter;

public abstract class DialogCreditCardPaymentErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button errorViewCallToSupport;

  @NonNull
  public final Button errorViewCloseDialog;

  @NonNull
  public final ImageView errorViewImage;

  @NonNull
  public final TextView errorViewMessageMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Written only through the subclass's setPresenter. Bindable gives it the BR id used to notify
   * listeners.
   */
  @Bindable
  protected CreditCardPaymentErrorPresenter mPresenter;

  /**
   * The views arrive already located by the subclass. The local field count is the number of
   * observable fields the binding watches for changes.
   */
  protected DialogCreditCardPaymentErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button errorViewCallToSupport, Button errorViewCloseDialog,
      ImageView errorViewImage, TextView errorViewMessageMain, Guideline guidelineEnd,
      Guideline guidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewCallToSupport = errorViewCallToSupport;
    this.errorViewCloseDialog = errorViewCloseDialog;
    this.errorViewImage = errorViewImage;
    this.errorViewMessageMain = errorViewMessageMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  /**
   * Returns the presenter associated with the binding.
   * @return The associated presenter.
   */
  public CreditCardPaymentErrorPresenter getPresenter() {
    // May be null until setPresenter has been called.
    return mPresenter;
  }

  public abstract void setPresenter(CreditCardPaymentErrorPresenter presenter);

  /**
   * The parent supplies layout parameters. attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static DialogCreditCardPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditCardPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreditCardPaymentErrorBinding>inflateInternal(inflater, R.layout.dialog_credit_card_payment_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogCreditCardPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditCardPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreditCardPaymentErrorBinding>inflateInternal(inflater, R.layout.dialog_credit_card_payment_error, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id lets the binding framework check
   * the view and create the matching binding.
   */
  public static DialogCreditCardPaymentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreditCardPaymentErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCreditCardPaymentErrorBinding)bind(component, view, R.layout.dialog_credit_card_payment_error);
  }
}
