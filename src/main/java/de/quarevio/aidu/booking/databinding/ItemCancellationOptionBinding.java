/*
 * Declares the binding type for item_cancellation_option: one TextView and a
 * CancellationOptionItemViewModel variable, plus static ways to create it. The inflate and bind
 * forms without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * component forms, which inflate or bind the item_cancellation_option layout through
 * ViewDataBinding. setViewModel is left to a subclass, and getViewModel returns what it last
 * stored.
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
import de.quarevio.aidu.booking.viewmodels.CancellationOptionItemViewModel;

/**
 * Binding for item_cancellation_option: one benefit of the cancellation option.
 */
public abstract class ItemCancellationOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCancellationOptionText;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected CancellationOptionItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemCancellationOptionBindingImpl passes 0.
   */
  protected ItemCancellationOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemCancellationOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancellationOptionText = itemCancellationOptionText;
  }

  public abstract void setViewModel(@Nullable CancellationOptionItemViewModel viewModel);

  @Nullable
  public CancellationOptionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemCancellationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCancellationOptionBinding>inflateInternal(inflater, R.layout.item_cancellation_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemCancellationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCancellationOptionBinding>inflateInternal(inflater, R.layout.item_cancellation_option, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_cancellation_option layout for the cast in the
   * component form to hold.
   */
  @NonNull
  public static ItemCancellationOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCancellationOptionBinding)bind(component, view, R.layout.item_cancellation_option);
  }
}
