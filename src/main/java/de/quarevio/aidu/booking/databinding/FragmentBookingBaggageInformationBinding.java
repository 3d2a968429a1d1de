/*
 * Declares the typed binding for the fragment_booking_baggage_information layout. It exposes the
 * included content binding and the presenter whose baggage view model feeds it. Factories without
 * a component argument delegate to overloads that pass DataBindingUtil.getDefaultComponent(). All
 * of them go through ViewDataBinding inflateInternal or bind with the
 * fragment_booking_baggage_information layout id, so the concrete subclass chosen there assigns
 * the field and implements setPresenter.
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
import de.quarevio.aidu.booking.ui.presenter.BookingBaggageInformationPresenter;

public abstract class FragmentBookingBaggageInformationBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout. The subclass sets its view model from the presenter
   * whenever the relevant dirty flags are raised.
   */
  @NonNull
  public final ContentBookingBaggageInformationBinding bookingBaggageInformationContent;

  /**
   * Read back by getPresenter. Writes go through the subclass's setPresenter, which also flags the
   * bindings for refresh.
   */
  @Bindable
  protected BookingBaggageInformationPresenter mPresenter;

  protected FragmentBookingBaggageInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ContentBookingBaggageInformationBinding bookingBaggageInformationContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingBaggageInformationContent = bookingBaggageInformationContent;
  }

  public abstract void setPresenter(@Nullable BookingBaggageInformationPresenter presenter);

  @Nullable
  public BookingBaggageInformationPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBookingBaggageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBaggageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated FrameLayout is added to root; either way the binding
    // wraps the inflated layout's root.
    return ViewDataBinding.<FragmentBookingBaggageInformationBinding>inflateInternal(inflater, R.layout.fragment_booking_baggage_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingBaggageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBaggageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentBookingBaggageInformationBinding>inflateInternal(inflater, R.layout.fragment_booking_baggage_information, null, false, component);
  }

  public static FragmentBookingBaggageInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingBaggageInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_booking_baggage_information for the cast to hold.
    return (FragmentBookingBaggageInformationBinding)bind(component, view, R.layout.fragment_booking_baggage_information);
  }
}
