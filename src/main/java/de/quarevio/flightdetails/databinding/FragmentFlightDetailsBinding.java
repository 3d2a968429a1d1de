/*
 * Declares the abstract binding for the fragment_flight_details layout. It holds the included
 * flights-list binding and the error view as public final fields, and the presenter as a bindable
 * field that only a subclass writes through setPresenter. Each static inflate and bind factory
 * passes R.layout.fragment_flight_details to ViewDataBinding.inflateInternal or bind, so the
 * object returned is the binding class the library maps to that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import de.quarevio.errorview.ErrorView;
import de.quarevio.flightdetails.R;
import de.quarevio.flightdetails.ui.presenter.FlightsDetailsPresenter;

/**
 * Base binding for fragment_flight_details: an ErrorLayout around the included flights list, its
 * error view and a loading indicator.
 */
public abstract class FragmentFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ContentFlightsListBinding flightDetailsContent;

  @NonNull
  public final ErrorView flightDetailsErrorView;

  /**
   * Only read here, through getPresenter. Storing a new value and scheduling a rebind happen in
   * the subclass's setPresenter.
   */
  @Bindable
  protected FlightsDetailsPresenter mPresenter;

  protected FragmentFlightDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentFlightsListBinding flightDetailsContent,
      ErrorView flightDetailsErrorView) {
    // _localFieldCount is the number of observable slots the base class reserves. The
    // implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.flightDetailsContent = flightDetailsContent;
    this.flightDetailsErrorView = flightDetailsErrorView;
  }

  public abstract void setPresenter(@Nullable FlightsDetailsPresenter presenter);

  @Nullable
  public FlightsDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightDetailsBinding>inflateInternal(inflater, R.layout.fragment_flight_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left unattached.
    return ViewDataBinding.<FragmentFlightDetailsBinding>inflateInternal(inflater, R.layout.fragment_flight_details, null, false, component);
  }

  public static FragmentFlightDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created. The cast relies on view being the root
    // of fragment_flight_details.
    return (FragmentFlightDetailsBinding)bind(component, view, R.layout.fragment_flight_details);
  }
}
