/*
 * Declares the binding for the travel directive layout: a header text, a separator view and an
 * information text, plus the presenter variable. The three views are exposed as fields so code can
 * reach them without lookups. The static factories inflate fragment_travel_directive or attach to
 * an existing view through ViewDataBinding.inflateInternal or bind. The subclass implements
 * setPresenter.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.BookingTravelDirectivePresenter;

public abstract class FragmentTravelDirectiveBinding extends ViewDataBinding {
  /**
   * Reachable from code, but the subclass's executeBindings does not touch it.
   */
  @NonNull
  public final TextView bookingTravelDirectiveHeader;

  @NonNull
  public final View bookingTravelDirectiveHeaderBodySeparator;

  /**
   * Receives the directive text and span actions from the subclass's executeBindings.
   */
  @NonNull
  public final TextView bookingTravelDirectiveInformation;

  /**
   * Null until setPresenter runs. After that, every value bound in this layout is read through it.
   */
  @Bindable
  protected BookingTravelDirectivePresenter mPresenter;

  /**
   * The subclass passes these views from their binding slots: header from slot 2, separator from
   * slot 3, information from slot 1.
   */
  protected FragmentTravelDirectiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookingTravelDirectiveHeader,
      View bookingTravelDirectiveHeaderBodySeparator,
      TextView bookingTravelDirectiveInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingTravelDirectiveHeader = bookingTravelDirectiveHeader;
    this.bookingTravelDirectiveHeaderBodySeparator = bookingTravelDirectiveHeaderBodySeparator;
    this.bookingTravelDirectiveInformation = bookingTravelDirectiveInformation;
  }

  public abstract void setPresenter(@Nullable BookingTravelDirectivePresenter presenter);

  @Nullable
  public BookingTravelDirectivePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTravelDirectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDirectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelDirectiveBinding>inflateInternal(inflater, R.layout.fragment_travel_directive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelDirectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDirectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTravelDirectiveBinding>inflateInternal(inflater, R.layout.fragment_travel_directive, null, false, component);
  }

  public static FragmentTravelDirectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component overrides the default from DataBindingUtil.getDefaultComponent, for this bind only.
   */
  @Deprecated
  public static FragmentTravelDirectiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTravelDirectiveBinding)bind(component, view, R.layout.fragment_travel_directive);
  }
}
