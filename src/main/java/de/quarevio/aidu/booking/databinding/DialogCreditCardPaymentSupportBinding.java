/*
 * Declares the typed handles and the presenter slot for the credit card payment support dialog
 * layout, and the factories that create bindings for it. The fields hold three text views, two
 * guidelines and a nested binding for an included options component. The subclass implements
 * setPresenter. Each inflate or bind variant resolves to
 * R.layout.dialog_credit_card_payment_support, and the variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.dialog.CreditCardPaymentSupportPresenter;

public abstract class DialogCreditCardPaymentSupportBinding extends ViewDataBinding {
  /**
   * A nested binding for an included component layout, not a plain view. Its own views and view
   * model are reached through it.
   */
  @NonNull
  public final ComponentCreditCardSupportOptionsBinding dialogCCPaymentSupportChangePayment;

  @NonNull
  public final TextView dialogCCPaymentSupportErrorDescription;

  @NonNull
  public final TextView dialogCCPaymentSupportOptionsLabel;

  @NonNull
  public final TextView dialogCCPaymentSupportTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Set by the subclass's setPresenter and returned by getPresenter. It stays null until set.
   */
  @Bindable
  protected CreditCardPaymentSupportPresenter mPresenter;

  /**
   * _localFieldCount is the number of watched observables the subclass declares;
   * DialogCreditCardPaymentSupportBindingImpl passes 3.
   */
  protected DialogCreditCardPaymentSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ComponentCreditCardSupportOptionsBinding dialogCCPaymentSupportChangePayment,
      TextView dialogCCPaymentSupportErrorDescription, TextView dialogCCPaymentSupportOptionsLabel,
      TextView dialogCCPaymentSupportTitle, Guideline guidelineEnd, Guideline guidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCCPaymentSupportChangePayment = dialogCCPaymentSupportChangePayment;
    this.dialogCCPaymentSupportErrorDescription = dialogCCPaymentSupportErrorDescription;
    this.dialogCCPaymentSupportOptionsLabel = dialogCCPaymentSupportOptionsLabel;
    this.dialogCCPaymentSupportTitle = dialogCCPaymentSupportTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  /**
   * The implementation stores the presenter, raises its dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable CreditCardPaymentSupportPresenter presenter);

  @Nullable
  public CreditCardPaymentSupportPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogCreditCardPaymentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditCardPaymentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<DialogCreditCardPaymentSupportBinding>inflateInternal(inflater, R.layout.dialog_credit_card_payment_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreditCardPaymentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditCardPaymentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<DialogCreditCardPaymentSupportBinding>inflateInternal(inflater, R.layout.dialog_credit_card_payment_support, null, false, component);
  }

  public static DialogCreditCardPaymentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreditCardPaymentSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this dialog's layout.
    return (DialogCreditCardPaymentSupportBinding)bind(component, view, R.layout.dialog_credit_card_payment_support);
  }
}
