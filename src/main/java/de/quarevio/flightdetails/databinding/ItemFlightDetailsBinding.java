/*
 * Declares the view references and the view-model slot for the item_flight_details layout, and
 * offers the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using the default binding component
 * unless one is passed, while bind wraps a view that is already inflated.
 * ItemFlightDetailsBindingImpl supplies setViewModel and the writing of values into the views. The
 * views are handed in once through the constructor and kept in final fields, so callers can hold
 * on to them.
 */
package de.quarevio.flightdetails.databinding;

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

import de.quarevio.flightdetails.R;
import de.quarevio.flightdetails.models.viewmodel.FlightDetailsSectionViewModel;

/**
 * Base binding for item_flight_details: one flight leg with times, airports, airline, class and
 * the stop-over after it.
 */
public abstract class ItemFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView flightDetailsAirline;

  @NonNull
  public final TextView flightDetailsArrivalAirport;

  @NonNull
  public final TextView flightDetailsArrivalTime;

  @NonNull
  public final TextView flightDetailsClass;

  @NonNull
  public final TextView flightDetailsDepartureAirport;

  @NonNull
  public final TextView flightDetailsDepartureTime;

  @NonNull
  public final ImageView flightDetailsIcon;

  @NonNull
  public final TextView flightDetailsStopOver;

  @Bindable
  protected FlightDetailsSectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches inside its model;
   * ItemFlightDetailsBindingImpl passes 0.
   */
  protected ItemFlightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flightDetailsAirline, TextView flightDetailsArrivalAirport,
      TextView flightDetailsArrivalTime, TextView flightDetailsClass,
      TextView flightDetailsDepartureAirport, TextView flightDetailsDepartureTime,
      ImageView flightDetailsIcon, TextView flightDetailsStopOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightDetailsAirline = flightDetailsAirline;
    this.flightDetailsArrivalAirport = flightDetailsArrivalAirport;
    this.flightDetailsArrivalTime = flightDetailsArrivalTime;
    this.flightDetailsClass = flightDetailsClass;
    this.flightDetailsDepartureAirport = flightDetailsDepartureAirport;
    this.flightDetailsDepartureTime = flightDetailsDepartureTime;
    this.flightDetailsIcon = flightDetailsIcon;
    this.flightDetailsStopOver = flightDetailsStopOver;
  }

  /**
   * Implementations store the model and only request a rebind, so the views change when
   * executeBindings runs and not during this call.
   */
  public abstract void setViewModel(@Nullable FlightDetailsSectionViewModel viewModel);

  @Nullable
  public FlightDetailsSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself, which is how a RecyclerView row must be inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightDetailsBinding>inflateInternal(inflater, R.layout.item_flight_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the returned root gets no layout params until the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemFlightDetailsBinding>inflateInternal(inflater, R.layout.item_flight_details, null, false, component);
  }

  public static ItemFlightDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view; the result is cast
    // to this type.
    return (ItemFlightDetailsBinding)bind(component, view, R.layout.item_flight_details);
  }
}
