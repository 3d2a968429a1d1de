/*
 * Declares the typed binding for the fragment_booking_activity layout, whose root is an
 * ErrorLayout exposed as a field. It also holds the presenter that the concrete subclass binds
 * into that layout. The static inflate and bind factories without a component argument forward to
 * overloads using DataBindingUtil.getDefaultComponent(). Every path resolves through the
 * fragment_booking_activity layout id, so the subclass created there supplies the field and
 * implements setPresenter.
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
import de.quarevio.aidu.booking.ui.presenter.BookingPresenter;
import de.quarevio.errorlayout.ErrorLayout;

public abstract class FragmentBookingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayout bookingDetailsListErrorLayout;

  /**
   * Held here for getPresenter. The subclass's setPresenter writes it and marks the bindings
   * dirty, so a direct write would not refresh the views.
   */
  @Bindable
  protected BookingPresenter mPresenter;

  protected FragmentBookingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorLayout bookingDetailsListErrorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingDetailsListErrorLayout = bookingDetailsListErrorLayout;
  }

  public abstract void setPresenter(@Nullable BookingPresenter presenter);

  @Nullable
  public BookingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated ErrorLayout is added to root; either way the returned
    // binding wraps the inflated layout's root.
    return ViewDataBinding.<FragmentBookingActivityBinding>inflateInternal(inflater, R.layout.fragment_booking_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.<FragmentBookingActivityBinding>inflateInternal(inflater, R.layout.fragment_booking_activity, null, false, component);
  }

  public static FragmentBookingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_booking_activity; the cast assumes bind returns this
    // binding type for that layout.
    return (FragmentBookingActivityBinding)bind(component, view, R.layout.fragment_booking_activity);
  }
}
