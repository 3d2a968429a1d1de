/*
 * Declares the base data-binding type for checkbox_group_item, which carries one
 * HotelsFilterItemViewModel that subclasses push into the views. Every static inflate and bind
 * passes the checkbox_group_item layout id to ViewDataBinding, which builds the concrete binding
 * registered for it. Overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent().
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hotels.filter.HotelsFilterItemViewModel;

public abstract class CheckboxGroupItemBinding extends ViewDataBinding {
  /**
   * Written by the concrete setViewModel; until then it is null, and getViewModel returns null.
   */
  @Bindable
  protected HotelsFilterItemViewModel mViewModel;

  protected CheckboxGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(HotelsFilterItemViewModel viewModel);

  @Nullable
  public HotelsFilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheckboxGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckboxGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library unchanged, so with a null root only false makes sense.
    return ViewDataBinding.<CheckboxGroupItemBinding>inflateInternal(inflater, R.layout.checkbox_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckboxGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckboxGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckboxGroupItemBinding>inflateInternal(inflater, R.layout.checkbox_group_item, null, false, component);
  }

  public static CheckboxGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckboxGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view, and the cast assumes the
    // view came from checkbox_group_item.
    return (CheckboxGroupItemBinding)bind(component, view, R.layout.checkbox_group_item);
  }
}
