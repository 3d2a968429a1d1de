/*
 * Exposes the error icon, radio group and container views of the radio group layout, plus a view
 * model slot filled by a concrete subclass through setViewModel. Static inflate and bind overloads
 * without a component forward DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand the component_radiogroup layout id to ViewDataBinding's inflateInternal or
 * bind. getViewModel returns the model last stored, or null before any was set.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.radiogroup.RadioGroupViewModel;

public abstract class ComponentRadiogroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout radioGroupContainer;

  @Bindable
  protected RadioGroupViewModel mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot per observable it registers.
   */
  protected ComponentRadiogroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorIcon, RadioGroup radioGroup, ConstraintLayout radioGroupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.radioGroup = radioGroup;
    this.radioGroupContainer = radioGroupContainer;
  }

  public abstract void setViewModel(@Nullable RadioGroupViewModel viewModel);

  @Nullable
  public RadioGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding builds for the inflated views.
    return ViewDataBinding.<ComponentRadiogroupBinding>inflateInternal(inflater, R.layout.component_radiogroup, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the root is detached and gets no parent layout params.
    return ViewDataBinding.<ComponentRadiogroupBinding>inflateInternal(inflater, R.layout.component_radiogroup, null, false, component);
  }

  @NonNull
  public static ComponentRadiogroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRadiogroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class for a view inflated from
    // component_radiogroup.
    return (ComponentRadiogroupBinding)bind(component, view, R.layout.component_radiogroup);
  }
}
