/*
 * Declares the typed handle for the information section of the booking summary. It exposes as
 * final fields the description and voucher text views, a logo image, two guidelines and the
 * binding of a nested voucher information include. It also holds the bindable
 * BookingSummaryViewModel that subclasses set. inflate builds the tree from the
 * content_booking_summary_information layout, and bind wraps a view already inflated from it; both
 * default to DataBindingUtil's component.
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
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

public abstract class ContentBookingSummaryInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingSummaryBqDescription;

  @NonNull
  public final TextView bookingSummaryDescription;

  @NonNull
  public final TextView bookingSummaryInformation;

  @NonNull
  public final ImageView bookingSummaryInformationLogo;

  /**
   * This is a child binding rather than a view, so the include's own views and model are reached
   * through it.
   */
  @NonNull
  public final ComponentVoucherInformationBinding bookingSummaryNewVoucher;

  @NonNull
  public final TextView bookingSummaryUsedVoucherDescription;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Null until a subclass's setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected BookingSummaryViewModel mViewModel;

  protected ContentBookingSummaryInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookingSummaryBqDescription, TextView bookingSummaryDescription,
      TextView bookingSummaryInformation, ImageView bookingSummaryInformationLogo,
      ComponentVoucherInformationBinding bookingSummaryNewVoucher,
      TextView bookingSummaryUsedVoucherDescription, Guideline guidelineEnd,
      Guideline guidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSummaryBqDescription = bookingSummaryBqDescription;
    this.bookingSummaryDescription = bookingSummaryDescription;
    this.bookingSummaryInformation = bookingSummaryInformation;
    this.bookingSummaryInformationLogo = bookingSummaryInformationLogo;
    this.bookingSummaryNewVoucher = bookingSummaryNewVoucher;
    this.bookingSummaryUsedVoucherDescription = bookingSummaryUsedVoucherDescription;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

  @Nullable
  public BookingSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBookingSummaryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so inflateInternal is called from one place for each
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBookingSummaryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<ContentBookingSummaryInformationBinding>inflateInternal(inflater, R.layout.content_booking_summary_information, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBookingSummaryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBookingSummaryInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout parameters apply.
    return ViewDataBinding.<ContentBookingSummaryInformationBinding>inflateInternal(inflater, R.layout.content_booking_summary_information, null, false, component);
  }

  public static ContentBookingSummaryInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBookingSummaryInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's layout must be content_booking_summary_information for the returned binding to be
    // of this type.
    return (ContentBookingSummaryInformationBinding)bind(component, view, R.layout.content_booking_summary_information);
  }
}
