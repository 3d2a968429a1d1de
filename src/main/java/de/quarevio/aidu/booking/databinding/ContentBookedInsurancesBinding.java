/*
 * Declares the two views of the content_booked_insurances layout, a header text and a travel
 * insurance image. It also holds two bindable variables, a View and a BookingSummaryViewModel, and
 * static factories that inflate the layout or bind an existing view of it. Factories without a
 * component forward to their counterparts with DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the constructor and implements both setters.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

public abstract class ContentBookedInsurancesBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingSummaryInsuranceHeader;

  @NonNull
  public final ImageView ivTravelInsurance;

  /**
   * A View made available to the layout as a bindable variable; getView returns it, and it stays
   * null until setView is called.
   */
  @Bindable
  protected View mView;

  /**
   * The bindable summary view model, read through getViewModel and null until setViewModel stores
   * one.
   */
  @Bindable
  protected BookingSummaryViewModel mViewModel;

  protected ContentBookedInsurancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingSummaryInsuranceHeader, ImageView ivTravelInsurance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSummaryInsuranceHeader = bookingSummaryInsuranceHeader;
    this.ivTravelInsurance = ivTravelInsurance;
  }

  /**
   * Implemented by the subclass; the view it stores is what getView returns.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

  @Nullable
  public BookingSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBookedInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBookedInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ContentBookedInsurancesBinding>inflateInternal(inflater, R.layout.content_booked_insurances, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBookedInsurancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBookedInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated without layout parameters and left unattached.
    return ViewDataBinding.<ContentBookedInsurancesBinding>inflateInternal(inflater, R.layout.content_booked_insurances, null, false, component);
  }

  public static ContentBookedInsurancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from content_booked_insurances for the cast to this binding type to hold.
   */
  @Deprecated
  public static ContentBookedInsurancesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentBookedInsurancesBinding)bind(component, view, R.layout.content_booked_insurances);
  }
}
