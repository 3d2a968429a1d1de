/*
 * Declares the binding for the insurance price layout, with one final reference per view in it
 * (two guidelines, an image and six text views) and the bound InsurancePriceViewModel. Writing the
 * view model is left to a subclass through the abstract setViewModel. Callers get an instance from
 * the static inflate or bind methods, then set the view model. The short factory forms pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, and those delegate to
 * ViewDataBinding with R.layout.component_payment_insurance_price.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.viewmodels.InsurancePriceViewModel;

public abstract class ComponentPaymentInsurancePriceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView insuraceSectionImageView;

  @NonNull
  public final TextView insuranceFirstYearPrice;

  @NonNull
  public final TextView insuranceFurtherYearPrice;

  @NonNull
  public final TextView insuranceNotice;

  @NonNull
  public final TextView insurancePriceSectionHeader;

  @NonNull
  public final TextView insurancePriceSectionSubheader;

  @NonNull
  public final TextView insuranceTwelveMonthCover;

  /**
   * Bound view model read by getViewModel and assigned only by the subclass's setViewModel; it
   * stays null until a caller sets one.
   */
  @Bindable
  protected InsurancePriceViewModel mViewModel;

  /**
   * Views are handed in once by the subclass and held in final fields, so they point at the same
   * widgets for the binding's whole life; _localFieldCount tells the base class how many
   * observable fields it may register.
   */
  protected ComponentPaymentInsurancePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView insuraceSectionImageView, TextView insuranceFirstYearPrice,
      TextView insuranceFurtherYearPrice, TextView insuranceNotice,
      TextView insurancePriceSectionHeader, TextView insurancePriceSectionSubheader,
      TextView insuranceTwelveMonthCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.insuraceSectionImageView = insuraceSectionImageView;
    this.insuranceFirstYearPrice = insuranceFirstYearPrice;
    this.insuranceFurtherYearPrice = insuranceFurtherYearPrice;
    this.insuranceNotice = insuranceNotice;
    this.insurancePriceSectionHeader = insurancePriceSectionHeader;
    this.insurancePriceSectionSubheader = insurancePriceSectionSubheader;
    this.insuranceTwelveMonthCover = insuranceTwelveMonthCover;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the views pick it
   * up; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable InsurancePriceViewModel viewModel);

  @Nullable
  public InsurancePriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentPaymentInsurancePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentInsurancePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentInsurancePriceBinding>inflateInternal(inflater, R.layout.component_payment_insurance_price, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPaymentInsurancePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree by passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentInsurancePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentInsurancePriceBinding>inflateInternal(inflater, R.layout.component_payment_insurance_price, null, false, component);
  }

  @NonNull
  public static ComponentPaymentInsurancePriceBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated; the view should be the root of
    // component_payment_insurance_price for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentInsurancePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentPaymentInsurancePriceBinding)bind(component, view, R.layout.component_payment_insurance_price);
  }
}
