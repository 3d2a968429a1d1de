/*
 * Abstract data-binding base for the hotels_filter_list_item layout. It exposes the expandable
 * section and the checkbox group, and holds the bindable HotelsFilterGroupViewModel. The static
 * inflate and bind methods hand the work to ViewDataBinding's helpers and cast the result, so they
 * rely on the layout being mapped to a concrete subclass of this type. That subclass implements
 * setViewModel, which decides how a new model reaches the views.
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
import de.jalnora.aidu.commons.ui.CheckBoxGroup;
import de.jalnora.aidu.commons.ui.ExpandableLayout;
import de.jalnora.aidu.hotels.filter.HotelsFilterGroupViewModel;

public abstract class HotelsFilterListItemBinding extends ViewDataBinding {

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it unchanged, and it is
   * null until a model is set.
   */
  @Bindable
  protected HotelsFilterGroupViewModel mViewModel;

  public final ExpandableLayout expandable;

  public final CheckBoxGroup group;

  /**
   * localFieldCount is the number of observable fields the subclass tracks, handed to
   * ViewDataBinding unchanged.
   */
  protected HotelsFilterListItemBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ExpandableLayout expandable, CheckBoxGroup group) {
    super(bindingComponent, root, localFieldCount);
    // init all non-backing fields
    this.expandable = expandable;
    this.group = group;
  }

  public static HotelsFilterListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so any globally
    // registered binding component is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static HotelsFilterListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates and binds in one step; the cast throws ClassCastException if the
    // layout resolves to a binding of another type.
    return (HotelsFilterListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hotels_filter_list_item, parent, attachToParent, component);
  }

  public static HotelsFilterListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static HotelsFilterListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attaches nothing; the caller must add the root view itself.
    return (HotelsFilterListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hotels_filter_list_item, null, false, component);
  }

  public static HotelsFilterListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static HotelsFilterListItemBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout, with the same cast requirement as inflate.
    return (HotelsFilterListItemBinding)bind(component, view, R.layout.hotels_filter_list_item);
  }

  public HotelsFilterGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the layout-specific subclass decides how storing the model marks the bindings
   * dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HotelsFilterGroupViewModel viewModel);
}
