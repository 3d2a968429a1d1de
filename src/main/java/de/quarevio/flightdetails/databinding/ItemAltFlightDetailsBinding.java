/*
 * Declares the abstract binding for item_alt_flight_details, a row whose root holds the included
 * component_alt_flight_details binding as a public final field. The view model sits in a bindable
 * field that only a subclass writes through setViewModel. Each static factory passes
 * R.layout.item_alt_flight_details to ViewDataBinding.inflateInternal or bind. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package de.quarevio.flightdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.flightdetails.R;
import de.quarevio.flightdetails.models.viewmodel.AltFlightDetailsViewModel;

/**
 * Base binding for item_alt_flight_details, a list row that wraps the included
 * component_alt_flight_details.
 */
public abstract class ItemAltFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ComponentAltFlightDetailsBinding altFlightDetails;

  @Bindable
  protected AltFlightDetailsViewModel mViewModel;

  protected ItemAltFlightDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentAltFlightDetailsBinding altFlightDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept so the implementation can pass the row's view model on to the included binding.
    this.altFlightDetails = altFlightDetails;
  }

  public abstract void setViewModel(@Nullable AltFlightDetailsViewModel viewModel);

  @Nullable
  public AltFlightDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAltFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAltFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAltFlightDetailsBinding>inflateInternal(inflater, R.layout.item_alt_flight_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAltFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAltFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left unattached.
    return ViewDataBinding.<ItemAltFlightDetailsBinding>inflateInternal(inflater, R.layout.item_alt_flight_details, null, false, component);
  }

  public static ItemAltFlightDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAltFlightDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast relies on view being the root of
    // item_alt_flight_details.
    return (ItemAltFlightDetailsBinding)bind(component, view, R.layout.item_alt_flight_details);
  }
}
