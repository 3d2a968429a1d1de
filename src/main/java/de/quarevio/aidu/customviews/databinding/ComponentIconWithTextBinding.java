/*
 * Exposes the container, icon and text views of the icon-with-text layout, plus a view model slot
 * that a concrete subclass fills in through setViewModel. The static inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one. Those overloads give the component_icon_with_text layout id to ViewDataBinding's
 * inflateInternal or bind, which create the concrete binding. getViewModel returns whatever the
 * subclass last stored.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel;

public abstract class ComponentIconWithTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout iconWithTextContainer;

  @NonNull
  public final ImageView iconWithTextIcon;

  @NonNull
  public final TextView iconWithTextText;

  @Bindable
  protected IconWithTextViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is how many observable fields
   * the subclass will register.
   */
  protected ComponentIconWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout iconWithTextContainer, ImageView iconWithTextIcon, TextView iconWithTextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconWithTextContainer = iconWithTextContainer;
    this.iconWithTextIcon = iconWithTextIcon;
    this.iconWithTextText = iconWithTextText;
  }

  public abstract void setViewModel(@Nullable IconWithTextViewModel viewModel);

  @Nullable
  public IconWithTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the new root is added to root, with
    // false root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentIconWithTextBinding>inflateInternal(inflater, R.layout.component_icon_with_text, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentIconWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is neither attached nor given layout params
    // from a parent.
    return ViewDataBinding.<ComponentIconWithTextBinding>inflateInternal(inflater, R.layout.component_icon_with_text, null, false, component);
  }

  @NonNull
  public static ComponentIconWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconWithTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for a view inflated from that layout.
    return (ComponentIconWithTextBinding)bind(component, view, R.layout.component_icon_with_text);
  }
}
