/*
 * Declares the binding type for the reservation info dialog layout, holding a nullable
 * ReservationInfoDialogPresenter that a subclass binds to the views. The static factories tie
 * every instance to R.layout.fragment_reservation_info_dialog; the overloads without a component
 * add DataBindingUtil's default one and call the overloads that take it.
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
import de.quarevio.aidu.booking.ui.reservationstepsdialog.ReservationInfoDialogPresenter;

/**
 * Binding for fragment_reservation_info_dialog: a FrameLayout that includes content_reservation_info and holds a ReservationInfoDialogPresenter.
 */
public abstract class FragmentReservationInfoDialogBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setPresenter; getPresenter returns null until then.
   */
  @Bindable
  protected ReservationInfoDialogPresenter mPresenter;

  /**
   * Declares no views of its own; the observable slot count is passed to ViewDataBinding
   * unchanged.
   */
  protected FragmentReservationInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the presenter, marks it dirty and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable ReservationInfoDialogPresenter presenter);

  @Nullable
  public ReservationInfoDialogPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentReservationInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent installed, possibly
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReservationInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_reservation_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<FragmentReservationInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_reservation_info_dialog, null, false, component);
  }

  @NonNull
  public static FragmentReservationInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the existing view; the result is cast to this
    // type.
    return (FragmentReservationInfoDialogBinding)bind(component, view, R.layout.fragment_reservation_info_dialog);
  }
}
