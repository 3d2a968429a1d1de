/*
 * Declares the binding type for the content_flights_summary_mini layout, with the same ten view
 * fields and the same bindable FlightSummaryViewModel as ContentFlightsSummaryBinding. The two
 * classes share no type below ViewDataBinding, so code that handles one cannot take the other. The
 * static inflate and bind factories resolve to the mini layout id and hand off to ViewDataBinding,
 * using the default component when none is passed. A subclass fills the views and implements
 * setViewModel.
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

public abstract class ContentFlightsSummaryMiniBinding extends ViewDataBinding {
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
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected FlightSummaryViewModel mViewModel;

  /**
   * Views are passed in already resolved; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ContentFlightsSummaryMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract: the concrete subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable FlightSummaryViewModel viewModel);

  @Nullable
  public FlightSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentFlightsSummaryMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFlightsSummaryMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_flights_summary_mini, attaching it to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.content_flights_summary_mini, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFlightsSummaryMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFlightsSummaryMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root view is unattached.
    return inflateInternal(inflater, R.layout.content_flights_summary_mini, null, false, component);
  }

  public static ContentFlightsSummaryMiniBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFlightsSummaryMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the mini layout and casts the result to this type.
    return (ContentFlightsSummaryMiniBinding)bind(component, view, R.layout.content_flights_summary_mini);
  }
}
