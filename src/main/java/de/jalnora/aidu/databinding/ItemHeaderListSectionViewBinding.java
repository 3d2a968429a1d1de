/*
 * Abstract data-binding base for the item_header_list_section_view layout. It exposes a tag icon
 * and a condition text view, and holds the bindable HeaderListSectionItem. The inflate and bind
 * factories hand the work to ViewDataBinding's helpers with the default binding component and cast
 * the result to this type. A subclass implements setViewModel to store the model and schedule the
 * views' update.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.HeaderListSectionItem;

public abstract class ItemHeaderListSectionViewBinding extends ViewDataBinding {

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as is, or null
   * before any model is set.
   */
  @Bindable
  protected HeaderListSectionItem mViewModel;

  public final ImageView itemOrganizerConditionTagIcon;

  public final TextView itemOrganizerConditionText;

  /**
   * The two views come from the subclass's bindings array; localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ItemHeaderListSectionViewBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView itemOrganizerConditionTagIcon,
      TextView itemOrganizerConditionText) {
    super(bindingComponent, root, localFieldCount);
    // init all non-backing fields
    this.itemOrganizerConditionTagIcon = itemOrganizerConditionTagIcon;
    this.itemOrganizerConditionText = itemOrganizerConditionText;
  }

  public static ItemHeaderListSectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil.getDefaultComponent() so any globally set binding component is
    // applied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemHeaderListSectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds only if this layout resolves to a binding of this type; otherwise it throws
    // ClassCastException.
    return (ItemHeaderListSectionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_header_list_section_view, parent, attachToParent, component);
  }

  public static ItemHeaderListSectionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemHeaderListSectionViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return (ItemHeaderListSectionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_header_list_section_view, null, false, component);
  }

  public static ItemHeaderListSectionViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHeaderListSectionViewBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout, with the same cast requirement.
    return (ItemHeaderListSectionViewBinding)bind(component, view, R.layout.item_header_list_section_view);
  }

  public HeaderListSectionItem getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so the layout-specific subclass decides how a new model marks bindings dirty and
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable HeaderListSectionItem viewModel);
}
