/*
 * Holds typed references for the content_travel_details layout and the TravelDetailsViewModel it
 * shows, together with static factories that inflate that layout or bind to a view already
 * inflated from it. Most rows of the layout are included layouts, so their fields hold the
 * bindings of those layouts rather than plain views; callers reach each row's own views and
 * variables through them. All factories pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. The view model reaches that subclass only through the abstract setViewModel.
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

import de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel;
import de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBinding;
import de.quarevio.list.widget.ListView;

public abstract class ContentTravelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This is the binding of an included layout, not a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ContentFlightTravelDetailsContainerBinding travelDetailFlightContainer;

  /**
   * Each ComponentIconWithTextBinding field is a separate instance of the same included layout
   * type, one per row.
   */
  @NonNull
  public final ComponentIconWithTextBinding travelDetailsDuration;

  @NonNull
  public final ComponentIconWithTextBinding travelDetailsHandicapped;

  @NonNull
  public final ComponentIconWithTextBinding travelDetailsHotel;

  /**
   * Also the binding of an included layout, but of a different type from the icon-and-text rows.
   */
  @NonNull
  public final ComponentHotelDetailsHeaderBinding travelDetailsHotelHeader;

  /**
   * One of the few fields holding a plain view rather than an included binding.
   */
  @NonNull
  public final TextView travelDetailsHotelInfos;

  @NonNull
  public final ComponentIconWithTextBinding travelDetailsMeals;

  @NonNull
  public final ComponentIconWithTextBinding travelDetailsRentalCar;

  @NonNull
  public final View travelDetailsSeparator1;

  @NonNull
  public final View travelDetailsSeparator2;

  /**
   * This is de.quarevio.list.widget.ListView, not android.widget.ListView.
   */
  @NonNull
  public final ListView travelDetailsSpecialConditions;

  @NonNull
  public final ComponentIconWithTextBinding travelDetailsSupplier;

  @NonNull
  public final ComponentIconWithTextBinding travelDetailsTrainToPlane;

  @NonNull
  public final ComponentIconWithTextBinding travelDetailsTransfer;

  @NonNull
  public final ComponentIconWithTextBinding travelDetailsTravellers;

  /**
   * Written only by the subclass's setViewModel, so it is null until that call; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected TravelDetailsViewModel mViewModel;

  /**
   * Stores views and included bindings that the subclass has already taken from the inflated tree.
   * The local field count is passed to ViewDataBinding unchanged.
   */
  protected ContentTravelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart,
      ContentFlightTravelDetailsContainerBinding travelDetailFlightContainer,
      ComponentIconWithTextBinding travelDetailsDuration,
      ComponentIconWithTextBinding travelDetailsHandicapped,
      ComponentIconWithTextBinding travelDetailsHotel,
      ComponentHotelDetailsHeaderBinding travelDetailsHotelHeader, TextView travelDetailsHotelInfos,
      ComponentIconWithTextBinding travelDetailsMeals,
      ComponentIconWithTextBinding travelDetailsRentalCar, View travelDetailsSeparator1,
      View travelDetailsSeparator2, ListView travelDetailsSpecialConditions,
      ComponentIconWithTextBinding travelDetailsSupplier,
      ComponentIconWithTextBinding travelDetailsTrainToPlane,
      ComponentIconWithTextBinding travelDetailsTransfer,
      ComponentIconWithTextBinding travelDetailsTravellers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.travelDetailFlightContainer = travelDetailFlightContainer;
    this.travelDetailsDuration = travelDetailsDuration;
    this.travelDetailsHandicapped = travelDetailsHandicapped;
    this.travelDetailsHotel = travelDetailsHotel;
    this.travelDetailsHotelHeader = travelDetailsHotelHeader;
    this.travelDetailsHotelInfos = travelDetailsHotelInfos;
    this.travelDetailsMeals = travelDetailsMeals;
    this.travelDetailsRentalCar = travelDetailsRentalCar;
    this.travelDetailsSeparator1 = travelDetailsSeparator1;
    this.travelDetailsSeparator2 = travelDetailsSeparator2;
    this.travelDetailsSpecialConditions = travelDetailsSpecialConditions;
    this.travelDetailsSupplier = travelDetailsSupplier;
    this.travelDetailsTrainToPlane = travelDetailsTrainToPlane;
    this.travelDetailsTransfer = travelDetailsTransfer;
    this.travelDetailsTravellers = travelDetailsTravellers;
  }

  /**
   * Abstract so that the concrete class for this layout decides how a new view model is applied;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable TravelDetailsViewModel viewModel);

  @Nullable
  public TravelDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new views join root.
   */
  @NonNull
  public static ContentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class created for it.
    return ViewDataBinding.<ContentTravelDetailsBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_travel_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned views are not attached anywhere.
   */
  @NonNull
  public static ContentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false matches the parentless overload above.
    return ViewDataBinding.<ContentTravelDetailsBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_travel_details, null, false, component);
  }

  /**
   * For a view already inflated from content_travel_details, using the default component.
   */
  public static ContentTravelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentTravelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ContentTravelDetailsBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.content_travel_details);
  }
}
