/*
 * Abstract binding for one condition row. It exposes the marker and title TextViews and holds the
 * SpecialConditionItemViewModel bound to them. Its variable is viewModel rather than presenter, so
 * callers must use setViewModel or BR.viewModel (6). Every inflate overload delegates to
 * ViewDataBinding.inflateInternal with R.layout.special_condition_item. bind goes through the
 * module mapper and its layout/special_condition_item_0 tag check.
 */
package de.quarevio.aidu.customdialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customdialogs.R;
import de.quarevio.aidu.customdialogs.specialinformationdialog.SpecialConditionItemViewModel;

/**
 * Binding for R.layout.special_condition_item, one condition row with its list marker.
 */
public abstract class SpecialConditionItemBinding extends ViewDataBinding {
  /**
   * Its visibility is driven by the view model's markerVisibility.
   */
  @NonNull
  public final TextView specialConditionItemMarker;

  /**
   * Shows the view model's title.
   */
  @NonNull
  public final TextView specialConditionItemTitle;

  @Bindable
  protected SpecialConditionItemViewModel mViewModel;

  protected SpecialConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView specialConditionItemMarker,
      TextView specialConditionItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialConditionItemMarker = specialConditionItemMarker;
    this.specialConditionItemTitle = specialConditionItemTitle;
  }

  public abstract void setViewModel(@Nullable SpecialConditionItemViewModel viewModel);

  @Nullable
  public SpecialConditionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static SpecialConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialConditionItemBinding>inflateInternal(inflater, R.layout.special_condition_item, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller adds the returned row to its container.
   */
  @NonNull
  public static SpecialConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialConditionItemBinding>inflateInternal(inflater, R.layout.special_condition_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from special_condition_item, subject to the mapper's root tag
   * check.
   */
  public static SpecialConditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialConditionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpecialConditionItemBinding)bind(component, view, R.layout.special_condition_item);
  }
}
