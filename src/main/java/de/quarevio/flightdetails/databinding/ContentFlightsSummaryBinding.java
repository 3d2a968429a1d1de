/*
 * Declares the binding type for the content_flights_summary layout. It holds the layout's nine
 * text views and one image view as public final fields, plus the bindable FlightSummaryViewModel.
 * The static inflate and bind factories each resolve to the layout id and hand off to
 * ViewDataBinding, using the default component when none is passed. A subclass fills the view
 * fields and implements setViewModel.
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
import de.quarevio.flightdetails.models.viewmodel.FlightSummaryViewModel;

public abstract class ContentFlightsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView flightSummaryArrivalAirportIata;

  @NonNull
  public final TextView flightSummaryArrivalDate;

  @NonNull
  public final TextView flightSummaryArrivalTime;

  @NonNull
  public final TextView flightSummaryDeaprtureAirportIata;

  @NonNull
  public final TextView flightSummaryDeaprtureDate;

  @NonNull
  public final TextView flightSummaryDeaprtureTime;

  @NonNull
  public final TextView flightSummaryFlightDuration;

  @NonNull
  public final TextView flightSummaryHeader;

  @NonNull
  public final ImageView flightSummaryNoOfStopsImageView;

  @NonNull
  public final TextView flightSummaryStopverOrDirectFlight;

  /**
   * Bindable model read by the subclass's executeBindings; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected FlightSummaryViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass from its mapped bindings array;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ContentFlightsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flightSummaryArrivalAirportIata, TextView flightSummaryArrivalDate,
      TextView flightSummaryArrivalTime, TextView flightSummaryDeaprtureAirportIata,
      TextView flightSummaryDeaprtureDate, TextView flightSummaryDeaprtureTime,
      TextView flightSummaryFlightDuration, TextView flightSummaryHeader,
      ImageView flightSummaryNoOfStopsImageView, TextView flightSummaryStopverOrDirectFlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightSummaryArrivalAirportIata = flightSummaryArrivalAirportIata;
    this.flightSummaryArrivalDate = flightSummaryArrivalDate;
    this.flightSummaryArrivalTime = flightSummaryArrivalTime;
    this.flightSummaryDeaprtureAirportIata = flightSummaryDeaprtureAirportIata;
    this.flightSummaryDeaprtureDate = flightSummaryDeaprtureDate;
    this.flightSummaryDeaprtureTime = flightSummaryDeaprtureTime;
    this.flightSummaryFlightDuration = flightSummaryFlightDuration;
    this.flightSummaryHeader = flightSummaryHeader;
    this.flightSummaryNoOfStopsImageView = flightSummaryNoOfStopsImageView;
    this.flightSummaryStopverOrDirectFlight = flightSummaryStopverOrDirectFlight;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable FlightSummaryViewModel viewModel);

  @Nullable
  public FlightSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentFlightsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFlightsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding created for it.
    return inflateInternal(inflater, R.layout.content_flights_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFlightsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFlightsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view is unattached.
    return inflateInternal(inflater, R.layout.content_flights_summary, null, false, component);
  }

  public static ContentFlightsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFlightsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from content_flights_summary and casts the result to this
    // type.
    return (ContentFlightsSummaryBinding)bind(component, view, R.layout.content_flights_summary);
  }
}
