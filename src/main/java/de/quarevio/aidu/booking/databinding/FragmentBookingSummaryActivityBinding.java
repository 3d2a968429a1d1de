/*
 * Declares the binding type for fragment_booking_summary_activity and its factory methods. It
 * keeps the root ErrorLayout as a public field and the BookingSummaryPresenter as a bindable
 * property whose setter an implementing class supplies. Each inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with this layout id, and uses the default
 * DataBindingComponent unless one is passed.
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
import de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter;
import de.quarevio.errorlayout.ErrorLayout;

/**
 * Binding for fragment_booking_summary_activity: an ErrorLayout around the booking summary, its
 * error view and a loading indicator.
 */
public abstract class FragmentBookingSummaryActivityBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor.
   */
  @NonNull
  public final ErrorLayout bookingSummaryErrorLayout;

  @Bindable
  protected BookingSummaryPresenter mPresenter;

  protected FragmentBookingSummaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ErrorLayout bookingSummaryErrorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSummaryErrorLayout = bookingSummaryErrorLayout;
  }

  public abstract void setPresenter(@Nullable BookingSummaryPresenter presenter);

  @Nullable
  public BookingSummaryPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBookingSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentBookingSummaryActivityBinding>inflateInternal(inflater, R.layout.fragment_booking_summary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the inflated root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentBookingSummaryActivityBinding>inflateInternal(inflater, R.layout.fragment_booking_summary_activity, null, false, component);
  }

  @NonNull
  public static FragmentBookingSummaryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingSummaryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_booking_summary_activity layout.
    return (FragmentBookingSummaryActivityBinding)bind(component, view, R.layout.fragment_booking_summary_activity);
  }
}
