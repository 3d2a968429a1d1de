/*
 * Typed handle for the cancellation option summary layout, with two text views and a bindable view
 * model. The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call inflateInternal with this layout's id. bind does the
 * same for an already-inflated view. setViewModel is abstract, so the subclass decides how a new
 * view model marks the binding dirty and triggers a rebind.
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
import de.quarevio.aidu.booking.viewmodels.CancellationOptionSummaryViewModel;

public abstract class ComponentCancellationOptionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancellationOptionSummaryPricePromo;

  @NonNull
  public final TextView cancellationOptionSummaryTitle;

  @Bindable
  protected CancellationOptionSummaryViewModel mViewModel;

  protected ComponentCancellationOptionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancellationOptionSummaryPricePromo,
      TextView cancellationOptionSummaryTitle) {
    // _localFieldCount is how many observable fields the binding tracks; the implementation passes
    // 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationOptionSummaryPricePromo = cancellationOptionSummaryPricePromo;
    this.cancellationOptionSummaryTitle = cancellationOptionSummaryTitle;
  }

  public abstract void setViewModel(@Nullable CancellationOptionSummaryViewModel viewModel);

  @Nullable
  public CancellationOptionSummaryViewModel getViewModel() {
    // This stays null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ComponentCancellationOptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both overloads end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCancellationOptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ComponentCancellationOptionSummaryBinding>inflateInternal(inflater, R.layout.component_cancellation_option_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCancellationOptionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCancellationOptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view is created standalone and gets no layout params
    // from a container.
    return ViewDataBinding.<ComponentCancellationOptionSummaryBinding>inflateInternal(inflater, R.layout.component_cancellation_option_summary, null, false, component);
  }

  public static ComponentCancellationOptionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCancellationOptionSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that has already been
    // inflated.
    return (ComponentCancellationOptionSummaryBinding)bind(component, view, R.layout.component_cancellation_option_summary);
  }
}
