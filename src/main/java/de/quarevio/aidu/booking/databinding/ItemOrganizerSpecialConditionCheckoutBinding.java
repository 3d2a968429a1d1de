/*
 * Declares the typed binding for the item_organizer_special_condition_checkout layout: final
 * handles to its tag icon and text view, the bindable view and viewModel variables, and static
 * ways to inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with the layout id. The abstract setters are filled in by
 * ItemOrganizerSpecialConditionCheckoutBindingImpl, which reads mViewModel when it rebinds.
 */
package de.quarevio.aidu.booking.databinding;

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

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel;

public abstract class ItemOrganizerSpecialConditionCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemOrganizerConditionTagIcon;

  @NonNull
  public final TextView itemOrganizerConditionText;

  /**
   * Set by the subclass's setView without marking anything dirty, so a new value causes no rebind.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected OrganizerSpecialInformationItemViewModel mViewModel;

  protected ItemOrganizerSpecialConditionCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemOrganizerConditionTagIcon,
      TextView itemOrganizerConditionText) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrganizerConditionTagIcon = itemOrganizerConditionTagIcon;
    this.itemOrganizerConditionText = itemOrganizerConditionText;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable OrganizerSpecialInformationItemViewModel viewModel);

  @Nullable
  public OrganizerSpecialInformationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrganizerSpecialConditionCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizerSpecialConditionCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOrganizerSpecialConditionCheckoutBinding>inflateInternal(inflater, R.layout.item_organizer_special_condition_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrganizerSpecialConditionCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizerSpecialConditionCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemOrganizerSpecialConditionCheckoutBinding>inflateInternal(inflater, R.layout.item_organizer_special_condition_checkout, null, false, component);
  }

  public static ItemOrganizerSpecialConditionCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrganizerSpecialConditionCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast assumes that the binding found
    // for this layout id is of this type.
    return (ItemOrganizerSpecialConditionCheckoutBinding)bind(component, view, R.layout.item_organizer_special_condition_checkout);
  }
}
