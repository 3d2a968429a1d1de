/*
 * An abstract binding for the insurance benefits layout. It holds two guidelines, a web view and
 * two text views as final fields, plus the bindable InsuranceBenefitsViewModel, and leaves
 * setViewModel to a concrete subclass. Every inflate and bind overload uses the
 * component_payment_insurance_benefits layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.payment.viewmodels.InsuranceBenefitsViewModel;

public abstract class ComponentPaymentInsuranceBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final WebView insuranceBenefitsWebView;

  @NonNull
  public final TextView insuranceInfoAvb;

  @NonNull
  public final TextView insuranceSupplierInfo;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected InsuranceBenefitsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the view
   * arguments are stored unchanged.
   */
  protected ComponentPaymentInsuranceBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      WebView insuranceBenefitsWebView, TextView insuranceInfoAvb, TextView insuranceSupplierInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.insuranceBenefitsWebView = insuranceBenefitsWebView;
    this.insuranceInfoAvb = insuranceInfoAvb;
    this.insuranceSupplierInfo = insuranceSupplierInfo;
  }

  public abstract void setViewModel(@Nullable InsuranceBenefitsViewModel viewModel);

  @Nullable
  public InsuranceBenefitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentPaymentInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPaymentInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentInsuranceBenefitsBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.component_payment_insurance_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPaymentInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPaymentInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached and without parent layout params.
    return ViewDataBinding.<ComponentPaymentInsuranceBenefitsBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.component_payment_insurance_benefits, null, false, component);
  }

  @NonNull
  public static ComponentPaymentInsuranceBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPaymentInsuranceBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the base call selects the binding class from
    // the layout id.
    return (ComponentPaymentInsuranceBenefitsBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.component_payment_insurance_benefits);
  }
}
