/*
 * Declares the binding type for item_transfer_options_advantages, holding one TextView and a
 * TransferOptionIbeViewModel variable. Instances come from static inflate and bind methods: those
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated component
 * forms, which use ViewDataBinding with the item_transfer_options_advantages layout id. The setter
 * is abstract and left to a subclass; getViewModel returns what that setter stored.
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
import de.quarevio.aidu.booking.viewmodels.TransferOptionIbeViewModel;

/**
 * Binding for item_transfer_options_advantages: one advantage of the offered transfer.
 */
public abstract class ItemTransferOptionsAdvantagesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView itemTransferOptionsAdvantagesText;

  @Bindable
  protected TransferOptionIbeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arrives already
   * found.
   */
  protected ItemTransferOptionsAdvantagesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemTransferOptionsAdvantagesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTransferOptionsAdvantagesText = itemTransferOptionsAdvantagesText;
  }

  public abstract void setViewModel(@Nullable TransferOptionIbeViewModel viewModel);

  @Nullable
  public TransferOptionIbeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static ItemTransferOptionsAdvantagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOptionsAdvantagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferOptionsAdvantagesBinding>inflateInternal(inflater, R.layout.item_transfer_options_advantages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferOptionsAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot false here, so the row is returned detached.
   */
  @NonNull
  @Deprecated
  public static ItemTransferOptionsAdvantagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferOptionsAdvantagesBinding>inflateInternal(inflater, R.layout.item_transfer_options_advantages, null, false, component);
  }

  @NonNull
  public static ItemTransferOptionsAdvantagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind; the view must be the root of
   * item_transfer_options_advantages.
   */
  @NonNull
  @Deprecated
  public static ItemTransferOptionsAdvantagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferOptionsAdvantagesBinding)bind(component, view, R.layout.item_transfer_options_advantages);
  }
}
