/*
 * Declares the views of the content_baggage_list layout as public final fields, together with the
 * bindable TravellerBaggageListViewModel. Static factories inflate that layout or bind a view
 * already inflated from it. Factories without a component forward to their deprecated counterparts
 * with DataBindingUtil.getDefaultComponent(). A subclass locates the views, passes them to the
 * constructor in its parameter order, and implements setViewModel.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel;

public abstract class ContentBaggageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionServicesHeaderTextView;

  @NonNull
  public final TextView additionServicesInfoTextView;

  @NonNull
  public final View baggageSectionSeparator;

  @NonNull
  public final TextView baggageSelectedPrice;

  @NonNull
  public final ConstraintLayout bookingTravellersContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout travellerBaggageSelectionListContainer;

  /**
   * Read through getViewModel; it stays null until a subclass stores a view model in setViewModel.
   */
  @Bindable
  protected TravellerBaggageListViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, so views are matched by position.
   * For example, guidelineEnd comes before guidelineStart.
   */
  protected ContentBaggageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionServicesHeaderTextView, TextView additionServicesInfoTextView,
      View baggageSectionSeparator, TextView baggageSelectedPrice,
      ConstraintLayout bookingTravellersContainer, Guideline guidelineEnd,
      Guideline guidelineStart, LinearLayout travellerBaggageSelectionListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionServicesHeaderTextView = additionServicesHeaderTextView;
    this.additionServicesInfoTextView = additionServicesInfoTextView;
    this.baggageSectionSeparator = baggageSectionSeparator;
    this.baggageSelectedPrice = baggageSelectedPrice;
    this.bookingTravellersContainer = bookingTravellersContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.travellerBaggageSelectionListContainer = travellerBaggageSelectionListContainer;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind that shows the new model.
   */
  public abstract void setViewModel(@Nullable TravellerBaggageListViewModel viewModel);

  @Nullable
  public TravellerBaggageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBaggageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBaggageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning: root supplies layout parameters,
    // and attachToRoot adds the new view to root.
    return ViewDataBinding.<ContentBaggageListBinding>inflateInternal(inflater, R.layout.content_baggage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBaggageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBaggageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is left unattached and gets no layout parameters from
    // a root.
    return ViewDataBinding.<ContentBaggageListBinding>inflateInternal(inflater, R.layout.content_baggage_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from content_baggage_list; no new inflation happens.
   */
  public static ContentBaggageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBaggageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentBaggageListBinding)bind(component, view, R.layout.content_baggage_list);
  }
}
