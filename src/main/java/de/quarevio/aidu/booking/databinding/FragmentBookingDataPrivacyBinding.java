/*
 * Declares the typed handle for the fragment_booking_data_privacy layout. It holds only a
 * BookingDataPrivacyPresenter slot and exposes no views as fields. The static inflate and bind
 * methods look up the layout id and pass the work to ViewDataBinding, which builds the concrete
 * subclass. The presenter is then given through setPresenter.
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
import de.quarevio.aidu.booking.ui.presenter.BookingDataPrivacyPresenter;

/**
 * Binding for fragment_booking_data_privacy: a FrameLayout that includes component_data_privacy and holds a BookingDataPrivacyPresenter.
 */
public abstract class FragmentBookingDataPrivacyBinding extends ViewDataBinding {
  /**
   * Last presenter given to setPresenter, readable through getPresenter; null until the first
   * call.
   */
  @Bindable
  protected BookingDataPrivacyPresenter mPresenter;

  /**
   * Takes no view arguments because the layout exposes no views by id. The included content stays
   * private to the subclass.
   */
  protected FragmentBookingDataPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable BookingDataPrivacyPresenter presenter);

  @Nullable
  public BookingDataPrivacyPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBookingDataPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDataPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBookingDataPrivacyBinding>inflateInternal(inflater, R.layout.fragment_booking_data_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDataPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentBookingDataPrivacyBinding>inflateInternal(inflater, R.layout.fragment_booking_data_privacy, null, false, component);
  }

  @NonNull
  public static FragmentBookingDataPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDataPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view is bound to the binding of another layout.
    return (FragmentBookingDataPrivacyBinding)bind(component, view, R.layout.fragment_booking_data_privacy);
  }
}
