/*
 * Abstract binding for the alternative-flights list layout. It holds the bindable
 * AltFlightsListViewModel and provides static inflate and bind factories that create or attach an
 * instance for R.layout.component_alt_flights_list. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies setViewModel.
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
import de.quarevio.flightdetails.models.viewmodel.AltFlightsListViewModel;

public abstract class ComponentAltFlightsListBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and read back by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected AltFlightsListViewModel mViewModel;

  protected ComponentAltFlightsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AltFlightsListViewModel viewModel);

  @Nullable
  public AltFlightsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentAltFlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAltFlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAltFlightsListBinding>inflateInternal(inflater, R.layout.component_alt_flights_list, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAltFlightsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAltFlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ComponentAltFlightsListBinding>inflateInternal(inflater, R.layout.component_alt_flights_list, null, false, component);
  }

  public static ComponentAltFlightsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAltFlightsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ComponentAltFlightsListBinding)bind(component, view, R.layout.component_alt_flights_list);
  }
}
