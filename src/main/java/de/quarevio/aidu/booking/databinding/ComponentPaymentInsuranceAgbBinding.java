/*
 * An abstract binding for the insurance terms layout. It exposes its five views as final fields
 * and holds the bindable InsuranceAgbViewModel, leaving setViewModel to a concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * component_payment_insurance_agb layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.payment.viewmodels.InsuranceAgbViewModel;

public abstract class ComponentPaymentInsuranceAgbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CheckBox insuranceTermsCheckBox;

  @NonNull
  public final TextView insuranceTermsHeader;

  @NonNull
  public final View insuranceTermsHeaderBodySeparator;

  @NonNull
  public final WebView insuranceTermsInfo;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected InsuranceAgbViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * tracking.
   */
  protected ComponentPaymentInsuranceAgbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorIcon, CheckBox insuranceTermsCheckBox,
      TextView insuranceTermsHeader, View insuranceTermsHeaderBodySeparator,
      WebView insuranceTermsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.insuranceTermsCheckBox = insuranceTermsCheckBox;
    this.insuranceTermsHeader = insuranceTermsHeader;
    this.insuranceTermsHeaderBodySeparator = insuranceTermsHeaderBodySeparator;
    this.insuranceTermsInfo = insuranceTermsInfo;
  }

  public abstract void setViewModel(@Nullable InsuranceAgbViewModel viewModel);

  @Nullable
  public InsuranceAgbViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentPaymentInsuranceAgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPaymentInsuranceAgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentInsuranceAgbBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.component_payment_insurance_agb, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPaymentInsuranceAgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPaymentInsuranceAgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the view is inflated without being attached and without parent
    // layout params.
    return ViewDataBinding.<ComponentPaymentInsuranceAgbBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.component_payment_insurance_agb, null, false, component);
  }

  @NonNull
  public static ComponentPaymentInsuranceAgbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPaymentInsuranceAgbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the base call selects the binding
    // class from the layout id.
    return (ComponentPaymentInsuranceAgbBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.component_payment_insurance_agb);
  }
}
