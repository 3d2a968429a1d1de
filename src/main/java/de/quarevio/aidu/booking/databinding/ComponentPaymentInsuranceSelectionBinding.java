/*
 * Declares the binding for the insurance selection layout, with references to two guidelines, a
 * FrameLayout container and three nested bindings for included layouts: the yes option, the no
 * option and a radio group. It also holds the bound InsuranceOptionsViewModel, which a subclass
 * writes through the abstract setViewModel. Static inflate and bind overloads build it for
 * R.layout.component_payment_insurance_selection, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding;
import de.quarevio.aidu.payment.viewmodels.InsuranceOptionsViewModel;

public abstract class ComponentPaymentInsuranceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final FrameLayout insuranceMethodSelectionContainer;

  /**
   * Nested bindings for included layouts; each has its own view model, which the parent assigns
   * during its binding pass.
   */
  @NonNull
  public final ComponentPaymentInsuranceOptionNoBinding insurancePaymentOptionNo;

  @NonNull
  public final ComponentPaymentInsuranceOptionYesBinding insurancePaymentOptionYes;

  @NonNull
  public final ComponentRadiogroupBinding insurancePaymentOptions;

  /**
   * Bound view model; null until setViewModel stores one.
   */
  @Bindable
  protected InsuranceOptionsViewModel mViewModel;

  /**
   * The subclass passes 5 as _localFieldCount, enough for the three nested bindings and two
   * observables inside the view model.
   */
  protected ComponentPaymentInsuranceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      FrameLayout insuranceMethodSelectionContainer,
      ComponentPaymentInsuranceOptionNoBinding insurancePaymentOptionNo,
      ComponentPaymentInsuranceOptionYesBinding insurancePaymentOptionYes,
      ComponentRadiogroupBinding insurancePaymentOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.insuranceMethodSelectionContainer = insuranceMethodSelectionContainer;
    this.insurancePaymentOptionNo = insurancePaymentOptionNo;
    this.insurancePaymentOptionYes = insurancePaymentOptionYes;
    this.insurancePaymentOptions = insurancePaymentOptions;
  }

  /**
   * Implementations must store the model and schedule a rebind that also feeds the nested
   * bindings; null is allowed.
   */
  public abstract void setViewModel(@Nullable InsuranceOptionsViewModel viewModel);

  @Nullable
  public InsuranceOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentPaymentInsuranceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentInsuranceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentInsuranceSelectionBinding>inflateInternal(inflater, R.layout.component_payment_insurance_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPaymentInsuranceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentInsuranceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentInsuranceSelectionBinding>inflateInternal(inflater, R.layout.component_payment_insurance_selection, null, false, component);
  }

  @NonNull
  public static ComponentPaymentInsuranceSelectionBinding bind(@NonNull View view) {
    // The view must be the root of component_payment_insurance_selection for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentInsuranceSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentPaymentInsuranceSelectionBinding)bind(component, view, R.layout.component_payment_insurance_selection);
  }
}
