/*
 * Holds typed references to the views of the single-payment layout and to three nested bindings
 * (the payment options radio group, the SEPA form and the credit card form), together with the
 * SinglePaymentViewModel they display. Callers get an instance in one of two ways: inflate builds
 * the component_payment_single view tree, and bind attaches to a tree already inflated from that
 * layout. In both cases ViewDataBinding returns the concrete subclass. Once a model is passed to
 * setViewModel, that subclass copies its values into the views on the next binding pass.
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
import de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding;
import de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel;

public abstract class ComponentPaymentSingleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final ComponentPaymentFormCreditCardBinding paymentMethodCreditCard;

  @NonNull
  public final ComponentPaymentFormSepaBinding paymentMethodSepa;

  @NonNull
  public final View paymentMethodSeparator;

  @NonNull
  public final ComponentRadiogroupBinding paymentOptions;

  /**
   * Holds the last model passed to setViewModel, which getViewModel returns; it is null until a
   * model is set.
   */
  @Bindable
  protected SinglePaymentViewModel mViewModel;

  /**
   * Only keeps the view and nested-binding references the subclass resolved; the base constructor
   * records the binding component, the root view and the number of observable slots the subclass
   * watches.
   */
  protected ComponentPaymentSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, TextView paymentLabel,
      ComponentPaymentFormCreditCardBinding paymentMethodCreditCard,
      ComponentPaymentFormSepaBinding paymentMethodSepa, View paymentMethodSeparator,
      ComponentRadiogroupBinding paymentOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.paymentLabel = paymentLabel;
    this.paymentMethodCreditCard = paymentMethodCreditCard;
    this.paymentMethodSepa = paymentMethodSepa;
    this.paymentMethodSeparator = paymentMethodSeparator;
    this.paymentOptions = paymentOptions;
  }

  /**
   * The subclass stores the model here and marks the binding dirty, so the new values reach the
   * views on the next pass.
   */
  public abstract void setViewModel(@Nullable SinglePaymentViewModel viewModel);

  @Nullable
  public SinglePaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies the
   * layout parameters for the new tree.
   */
  @NonNull
  public static ComponentPaymentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentSingleBinding>inflateInternal(inflater, R.layout.component_payment_single, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and has no parent layout
   * parameters.
   */
  @NonNull
  public static ComponentPaymentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentSingleBinding>inflateInternal(inflater, R.layout.component_payment_single, null, false, component);
  }

  /**
   * Expects the root of a component_payment_single view tree, because the library's result is cast
   * to this class.
   */
  @NonNull
  public static ComponentPaymentSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentPaymentSingleBinding)bind(component, view, R.layout.component_payment_single);
  }
}
