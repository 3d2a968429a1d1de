/*
 * Declares the binding type for item_organizer_special_condition: an ImageView for the tag icon, a
 * TextView for the text and an OrganizerSpecialInformationItemViewModel variable. The
 * component-free inflate and bind methods hand DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which inflate or bind the item_organizer_special_condition layout through
 * ViewDataBinding and cast the result. A subclass implements setViewModel; getViewModel returns
 * mViewModel.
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

/**
 * Binding for item_organizer_special_condition: a tag icon and the text of one special condition of
 * the organizer.
 */
public abstract class ItemOrganizerSpecialConditionBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the icon directly; nothing here binds a value to it.
   */
  @NonNull
  public final ImageView itemOrganizerConditionTagIcon;

  @NonNull
  public final TextView itemOrganizerConditionText;

  @Bindable
  protected OrganizerSpecialInformationItemViewModel mViewModel;

  /**
   * Both views must be passed already found, icon first, then text.
   */
  protected ItemOrganizerSpecialConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemOrganizerConditionTagIcon, TextView itemOrganizerConditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrganizerConditionTagIcon = itemOrganizerConditionTagIcon;
    this.itemOrganizerConditionText = itemOrganizerConditionText;
  }

  public abstract void setViewModel(@Nullable OrganizerSpecialInformationItemViewModel viewModel);

  @Nullable
  public OrganizerSpecialInformationItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the row to root; false keeps it detached while root, if given, supplies
   * layout parameters.
   */
  @NonNull
  public static ItemOrganizerSpecialConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizerSpecialConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrganizerSpecialConditionBinding>inflateInternal(inflater, R.layout.item_organizer_special_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrganizerSpecialConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all: root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemOrganizerSpecialConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrganizerSpecialConditionBinding>inflateInternal(inflater, R.layout.item_organizer_special_condition, null, false, component);
  }

  @NonNull
  public static ItemOrganizerSpecialConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_organizer_special_condition layout.
   */
  @NonNull
  @Deprecated
  public static ItemOrganizerSpecialConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrganizerSpecialConditionBinding)bind(component, view, R.layout.item_organizer_special_condition);
  }
}
