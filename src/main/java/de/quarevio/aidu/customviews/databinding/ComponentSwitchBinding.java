/*
 * Exposes the switch and label views of the switch layout, plus a view model slot filled by a
 * concrete subclass through setViewModel. Static inflate and bind overloads without a component
 * forward DataBindingUtil's default component to the ones that take it. Those overloads give the
 * component_switch layout id to ViewDataBinding's inflateInternal or bind. getViewModel returns
 * the model last stored, or null before any was set.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.enchancedswitch.SwitchViewModel;

public abstract class ComponentSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchItself;

  @NonNull
  public final TextView switchLabel;

  @Bindable
  protected SwitchViewModel mViewModel;

  /**
   * The layout's root view is not a field here; only the switch and label are passed up.
   */
  protected ComponentSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchItself, TextView switchLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchItself = switchItself;
    this.switchLabel = switchLabel;
  }

  public abstract void setViewModel(@Nullable SwitchViewModel viewModel);

  @Nullable
  public SwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding is built for the inflated views.
    return ViewDataBinding.<ComponentSwitchBinding>inflateInternal(inflater, R.layout.component_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the root stays detached and gets no parent layout params.
    return ViewDataBinding.<ComponentSwitchBinding>inflateInternal(inflater, R.layout.component_switch, null, false, component);
  }

  @NonNull
  public static ComponentSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose the binding for a view inflated from component_switch.
    return (ComponentSwitchBinding)bind(component, view, R.layout.component_switch);
  }
}
