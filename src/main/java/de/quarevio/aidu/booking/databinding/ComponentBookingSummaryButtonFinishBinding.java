/*
 * Declares the typed handle for the finish-button layout: it holds the Button and the current
 * BookingSummaryPresenter. Its static inflate and bind methods create or look up an instance for
 * R.layout.component_booking_summary_button_finish through ViewDataBinding and DataBindingUtil.
 * ComponentBookingSummaryButtonFinishBindingImpl supplies the button and implements setPresenter.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter;

/**
 * Binding for component_booking_summary_button_finish: the button that ends the booking.
 */
public abstract class ComponentBookingSummaryButtonFinishBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view that the subclass maps.
   */
  @NonNull
  public final Button bookingSummaryButtonFinish;

  @Bindable
  protected BookingSummaryPresenter mPresenter;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the finish button's
   * subclass passes 0.
   */
  protected ComponentBookingSummaryButtonFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bookingSummaryButtonFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSummaryButtonFinish = bookingSummaryButtonFinish;
  }

  public abstract void setPresenter(@Nullable BookingSummaryPresenter presenter);

  @Nullable
  public BookingSummaryPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ComponentBookingSummaryButtonFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingSummaryButtonFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ComponentBookingSummaryButtonFinishBinding>inflateInternal(inflater, R.layout.component_booking_summary_button_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBookingSummaryButtonFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingSummaryButtonFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and its XML layout parameters are
    // not applied.
    return ViewDataBinding.<ComponentBookingSummaryButtonFinishBinding>inflateInternal(inflater, R.layout.component_booking_summary_button_finish, null, false, component);
  }

  @NonNull
  public static ComponentBookingSummaryButtonFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingSummaryButtonFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view that was inflated from this layout.
    return (ComponentBookingSummaryButtonFinishBinding)bind(component, view, R.layout.component_booking_summary_button_finish);
  }
}
