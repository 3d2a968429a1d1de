/*
 * Declares the binding type for the reservation fragment layout: it keeps a nullable
 * ReservationPresenter for a subclass to bind. Its static inflate and bind overloads produce
 * instances tied to R.layout.fragment_reservation, the short ones filling in DataBindingUtil's
 * default component.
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
import de.quarevio.aidu.booking.ui.presenter.ReservationPresenter;

/**
 * Binding for fragment_reservation: a FrameLayout that includes content_reservation and holds a ReservationPresenter.
 */
public abstract class FragmentReservationBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setPresenter; null until set.
   */
  @Bindable
  protected ReservationPresenter mPresenter;

  /**
   * No view fields here; the count of observable slots goes to ViewDataBinding unchanged.
   */
  protected FragmentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ReservationPresenter presenter);

  @Nullable
  public ReservationPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, null, false, component);
  }

  @NonNull
  public static FragmentReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic bind, which picks the binding by this layout id.
    return (FragmentReservationBinding)bind(component, view, R.layout.fragment_reservation);
  }
}
