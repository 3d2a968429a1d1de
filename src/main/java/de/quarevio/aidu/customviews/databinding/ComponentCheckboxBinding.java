/*
 * Gives typed access to the inflated component_checkbox layout: one CheckBox field plus a bindable
 * CheckboxViewModel. Each static inflate and bind hands the layout id to
 * ViewDataBinding.inflateInternal or bind. The short overloads fill in DataBindingUtil's default
 * component. setViewModel is abstract: ComponentCheckboxBindingImpl implements it by storing the
 * model, marking it dirty and requesting a rebind.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.checkbox.CheckboxViewModel;

public abstract class ComponentCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxLayoutCheckbox;

  /**
   * Stays null until setViewModel runs; the shown subclass writes it in setViewModel together with
   * setting its dirty bit, so the rebind sees the new value.
   */
  @Bindable
  protected CheckboxViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers
   * listeners for; ComponentCheckboxBindingImpl passes 3.
   */
  protected ComponentCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxLayoutCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxLayoutCheckbox = checkboxLayoutCheckbox;
  }

  public abstract void setViewModel(@Nullable CheckboxViewModel viewModel);

  @Nullable
  public CheckboxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters, and a null root supplies neither.
    return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, null, false, component);
  }

  public static ComponentCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from component_checkbox.
    return (ComponentCheckboxBinding)bind(component, view, R.layout.component_checkbox);
  }
}
