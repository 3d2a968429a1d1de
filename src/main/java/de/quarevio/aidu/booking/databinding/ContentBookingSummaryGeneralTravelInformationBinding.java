/*
 * Declares the typed handle for the general travel information section of the booking summary. It
 * exposes four views that have IDs as final fields and holds a bindable BookingSummaryViewModel
 * whose setter subclasses supply. Callers get an instance from inflate, which builds the view tree
 * from the layout resource, or from bind, which wraps a view already inflated from that layout.
 * Both paths pass a binding component, defaulting to the one from DataBindingUtil.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

public abstract class ContentBookingSummaryGeneralTravelInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout generalTravelInfoContent;

  @NonNull
  public final Guideline generalTravelInfoGuidelineEnd;

  @NonNull
  public final Guideline generalTravelInfoGuidelineStart;

  @NonNull
  public final TextView generalTravelInfoHeader;

  /**
   * Read by getViewModel and written only by the subclass setter, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected BookingSummaryViewModel mViewModel;

  protected ContentBookingSummaryGeneralTravelInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout generalTravelInfoContent,
      Guideline generalTravelInfoGuidelineEnd, Guideline generalTravelInfoGuidelineStart,
      TextView generalTravelInfoHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalTravelInfoContent = generalTravelInfoContent;
    this.generalTravelInfoGuidelineEnd = generalTravelInfoGuidelineEnd;
    this.generalTravelInfoGuidelineStart = generalTravelInfoGuidelineStart;
    this.generalTravelInfoHeader = generalTravelInfoHeader;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel reflects it.
   */
  public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

  @Nullable
  public BookingSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBookingSummaryGeneralTravelInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the overload below is the single place that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBookingSummaryGeneralTravelInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ContentBookingSummaryGeneralTravelInformationBinding>inflateInternal(inflater, R.layout.content_booking_summary_general_travel_information, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBookingSummaryGeneralTravelInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBookingSummaryGeneralTravelInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ContentBookingSummaryGeneralTravelInformationBinding>inflateInternal(inflater, R.layout.content_booking_summary_general_travel_information, null, false, component);
  }

  public static ContentBookingSummaryGeneralTravelInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBookingSummaryGeneralTravelInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the content_booking_summary_general_travel_information layout for
    // the cast to this typed binding to succeed.
    return (ContentBookingSummaryGeneralTravelInformationBinding)bind(component, view, R.layout.content_booking_summary_general_travel_information);
  }
}
