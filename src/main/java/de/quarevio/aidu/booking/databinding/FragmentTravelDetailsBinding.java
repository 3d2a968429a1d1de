/*
 * Declares the binding for the travel details layout. Its only exposed child is the binding of an
 * included content layout, plus a presenter variable read back through getPresenter. Static
 * factories inflate fragment_travel_details, with or without a parent, or attach to an existing
 * view. All of them resolve to ViewDataBinding.inflateInternal or bind. setPresenter is left to
 * the subclass.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.TravelDetailsPresenter;

public abstract class FragmentTravelDetailsBinding extends ViewDataBinding {
  /**
   * A full binding object for the included content layout, not a plain view. Values reach it
   * through the subclass's executeBindings.
   */
  @NonNull
  public final ContentTravelDetailsBinding travelDetailsContent;

  @Bindable
  protected TravelDetailsPresenter mPresenter;

  /**
   * The included binding arrives already created for the included layout.
   */
  protected FragmentTravelDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentTravelDetailsBinding travelDetailsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelDetailsContent = travelDetailsContent;
  }

  public abstract void setPresenter(@Nullable TravelDetailsPresenter presenter);

  @Nullable
  public TravelDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default that DataBindingUtil.getDefaultComponent
   * returns.
   */
  @NonNull
  @Deprecated
  public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelDetailsBinding>inflateInternal(inflater, R.layout.fragment_travel_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelDetailsBinding>inflateInternal(inflater, R.layout.fragment_travel_details, null, false, component);
  }

  public static FragmentTravelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_travel_details layout. The library's lookup result is
   * cast to this type.
   */
  @Deprecated
  public static FragmentTravelDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTravelDetailsBinding)bind(component, view, R.layout.fragment_travel_details);
  }
}
