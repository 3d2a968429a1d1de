/*
 * Abstract data binding for the component_alt_flight_details layout: it exposes three TextViews
 * and an AltFlightDetailsViewModel slot that subclasses fill through setViewModel. The inflate
 * overloads all go through ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads hand an existing view to ViewDataBinding's bind, which resolves the concrete binding
 * through the registered mappers such as DataBinderMapperImpl.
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
import de.quarevio.flightdetails.models.viewmodel.AltFlightDetailsViewModel;

public abstract class ComponentAltFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView flightDataMissingNotice;

  @NonNull
  public final TextView flightInfoAdditionalPrice;

  @NonNull
  public final TextView flightUnavailableNotice;

  @Bindable
  protected AltFlightDetailsViewModel mViewModel;

  protected ComponentAltFlightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView flightDataMissingNotice, @NonNull TextView flightInfoAdditionalPrice,
      @NonNull TextView flightUnavailableNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightDataMissingNotice = flightDataMissingNotice;
    this.flightInfoAdditionalPrice = flightInfoAdditionalPrice;
    this.flightUnavailableNotice = flightUnavailableNotice;
  }

  public abstract void setViewModel(@Nullable AltFlightDetailsViewModel viewModel);

  @Nullable
  public AltFlightDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentAltFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAltFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAltFlightDetailsBinding>inflateInternal(inflater, R.layout.component_alt_flight_details, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAltFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAltFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentAltFlightDetailsBinding>inflateInternal(inflater, R.layout.component_alt_flight_details, null, false, component);
  }

  @NonNull
  public static ComponentAltFlightDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Through DataBinderMapperImpl this layout only accepts a view whose tag is
   * "layout/component_alt_flight_details_0", so binding a view with a null or different tag throws
   * rather than returning a binding.
   */
  @NonNull
  @Deprecated
  public static ComponentAltFlightDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentAltFlightDetailsBinding)bind(component, view, R.layout.component_alt_flight_details);
  }
}
