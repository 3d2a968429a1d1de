/*
 * Declares the typed binding for the item_organizer_special_condition_summary layout, exposing
 * only its text view and a bindable viewModel. The inflate variants without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal with
 * the layout id. bind wraps a view already inflated from that layout. setViewModel is abstract and
 * is implemented by ItemOrganizerSpecialConditionSummaryBindingImpl.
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
import de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel;

public abstract class ItemOrganizerSpecialConditionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemOrganizerConditionText;

  /**
   * Read by the subclass during each binding pass to fill in the text and the click listener.
   */
  @Bindable
  protected OrganizerSpecialInformationItemViewModel mViewModel;

  protected ItemOrganizerSpecialConditionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemOrganizerConditionText) {
    // The subclass passes 0 local fields, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrganizerConditionText = itemOrganizerConditionText;
  }

  public abstract void setViewModel(@Nullable OrganizerSpecialInformationItemViewModel viewModel);

  @Nullable
  public OrganizerSpecialInformationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrganizerSpecialConditionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizerSpecialConditionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemOrganizerSpecialConditionSummaryBinding>inflateInternal(inflater, R.layout.item_organizer_special_condition_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrganizerSpecialConditionSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizerSpecialConditionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ItemOrganizerSpecialConditionSummaryBinding>inflateInternal(inflater, R.layout.item_organizer_special_condition_summary, null, false, component);
  }

  public static ItemOrganizerSpecialConditionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrganizerSpecialConditionSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding registered for this layout id to be of this type.
    return (ItemOrganizerSpecialConditionSummaryBinding)bind(component, view, R.layout.item_organizer_special_condition_summary);
  }
}
