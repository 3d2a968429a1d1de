/*
 * Declares the typed handle for the data-privacy layout. It exposes the header, separator and
 * information views as final fields and holds a BookingDataPrivacyViewModel, which the concrete
 * subclass pushes into the information text. Callers get an instance in one of two ways: an
 * inflate overload creates the views from component_data_privacy, or bind wraps views already
 * inflated from that layout. They then hand it a view model through setViewModel.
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
import de.quarevio.aidu.booking.viewmodels.BookingDataPrivacyViewModel;

public abstract class ComponentDataPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingDataPrivacyHeader;

  @NonNull
  public final View bookingDataPrivacyHeaderBodySeparator;

  @NonNull
  public final TextView bookingDataPrivacyInformation;

  /**
   * Holds the last view model passed to setViewModel, or null until one is set; it is read again
   * on every rebind.
   */
  @Bindable
  protected BookingDataPrivacyViewModel mViewModel;

  protected ComponentDataPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingDataPrivacyHeader, View bookingDataPrivacyHeaderBodySeparator,
      TextView bookingDataPrivacyInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingDataPrivacyHeader = bookingDataPrivacyHeader;
    this.bookingDataPrivacyHeaderBodySeparator = bookingDataPrivacyHeaderBodySeparator;
    this.bookingDataPrivacyInformation = bookingDataPrivacyInformation;
  }

  /**
   * Declared abstract, so the concrete subclass supplies the storing and rebinding; a null
   * argument makes the next rebind apply default values.
   */
  public abstract void setViewModel(@Nullable BookingDataPrivacyViewModel viewModel);

  @Nullable
  public BookingDataPrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDataPrivacyBinding>inflateInternal(inflater, R.layout.component_data_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ComponentDataPrivacyBinding>inflateInternal(inflater, R.layout.component_data_privacy, null, false, component);
  }

  public static ComponentDataPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDataPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from component_data_privacy instead of inflating new ones, then
    // casts the result to this type.
    return (ComponentDataPrivacyBinding)bind(component, view, R.layout.component_data_privacy);
  }
}
