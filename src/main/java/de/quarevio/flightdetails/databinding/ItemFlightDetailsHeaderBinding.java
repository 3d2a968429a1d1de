/*
 * Exposes the two text views and the view-model slot of item_flight_details_header, along with the
 * static ways to obtain a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using the default binding component
 * unless one is given, and bind wraps an existing view of the layout.
 * ItemFlightDetailsHeaderBindingImpl supplies setViewModel and writes the values into the views.
 */
package de.quarevio.flightdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.flightdetails.R;
import de.quarevio.flightdetails.models.viewmodel.FlightDetailsHeaderViewModel;

/**
 * Base binding for item_flight_details_header: the direction label and the date summary of one
 * flight direction.
 */
public abstract class ItemFlightDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView flightDetailsHeaderDirection;

  @NonNull
  public final TextView flightDetailsHeaderSummary;

  @Bindable
  protected FlightDetailsHeaderViewModel mViewModel;

  /**
   * The views arrive once and stay in final fields. The subclass passes 0 local fields because it
   * observes nothing inside the model.
   */
  protected ItemFlightDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flightDetailsHeaderDirection,
      TextView flightDetailsHeaderSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightDetailsHeaderDirection = flightDetailsHeaderDirection;
    this.flightDetailsHeaderSummary = flightDetailsHeaderSummary;
  }

  public abstract void setViewModel(@Nullable FlightDetailsHeaderViewModel viewModel);

  @Nullable
  public FlightDetailsHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFlightDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward to the ones with a component, so both share a
    // single path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_flight_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlightDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemFlightDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_flight_details_header, null, false, component);
  }

  public static ItemFlightDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightDetailsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFlightDetailsHeaderBinding)bind(component, view, R.layout.item_flight_details_header);
  }
}
