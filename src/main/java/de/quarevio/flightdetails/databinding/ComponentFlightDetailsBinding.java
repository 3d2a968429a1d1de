/*
 * Abstract binding for a flight-details layout with an outbound and an inbound leg. Each leg has a
 * container, a header child binding, a duration TextView and a separator view, and a shared
 * noticeView sits alongside them. The constructor only stores the view references handed in by a
 * concrete subclass. setViewModel is left to that subclass, and static inflate and bind factories
 * create or attach instances for R.layout.component_flight_details.
 */
package de.quarevio.flightdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.flightdetails.R;
import de.quarevio.flightdetails.models.viewmodel.FlightDetailsViewModel;

public abstract class ComponentFlightDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor; all are declared non-null.
   */
  @NonNull
  public final android.widget.LinearLayout inboundFlightContainer;

  @NonNull
  public final android.widget.TextView inboundFlightDuration;

  /**
   * The headers are child bindings of an item layout, not plain views, so the header views are
   * reached through these objects.
   */
  @NonNull
  public final de.quarevio.flightdetails.databinding.ItemFlightDetailsHeaderBinding inboundFlightHeader;

  @NonNull
  public final View inboundFlightSeparator;

  @NonNull
  public final android.widget.TextView noticeView;

  @NonNull
  public final android.widget.LinearLayout outboundFlightContainer;

  @NonNull
  public final android.widget.TextView outboundFlightDuration;

  @NonNull
  public final de.quarevio.flightdetails.databinding.ItemFlightDetailsHeaderBinding outboundFlightHeader;

  @NonNull
  public final View outboundFlightSeparator;

  /**
   * Returned by getViewModel; ComponentAltFlightDetailsBindingImpl calls setViewModel on this type
   * with the value of its AltFlightDetail observable, which can be null.
   */
  @Bindable
  protected FlightDetailsViewModel mViewModel;

  protected ComponentFlightDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inboundFlightContainer,
      TextView inboundFlightDuration, ItemFlightDetailsHeaderBinding inboundFlightHeader,
      View inboundFlightSeparator, TextView noticeView, LinearLayout outboundFlightContainer,
      TextView outboundFlightDuration, ItemFlightDetailsHeaderBinding outboundFlightHeader,
      View outboundFlightSeparator) {
    // No view is inspected here; each reference is stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.inboundFlightContainer = inboundFlightContainer;
    this.inboundFlightDuration = inboundFlightDuration;
    this.inboundFlightHeader = inboundFlightHeader;
    this.inboundFlightSeparator = inboundFlightSeparator;
    this.noticeView = noticeView;
    this.outboundFlightContainer = outboundFlightContainer;
    this.outboundFlightDuration = outboundFlightDuration;
    this.outboundFlightHeader = outboundFlightHeader;
    this.outboundFlightSeparator = outboundFlightSeparator;
  }

  public abstract void setViewModel(@Nullable FlightDetailsViewModel viewModel);

  @Nullable
  public FlightDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses the same layout id, so each instance corresponds to
    // component_flight_details.
    return ViewDataBinding.<ComponentFlightDetailsBinding>inflateInternal(inflater, R.layout.component_flight_details, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFlightDetailsBinding>inflateInternal(inflater, R.layout.component_flight_details, null, false, component);
  }

  /**
   * bind wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ComponentFlightDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFlightDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentFlightDetailsBinding)bind(component, view, R.layout.component_flight_details);
  }
}
