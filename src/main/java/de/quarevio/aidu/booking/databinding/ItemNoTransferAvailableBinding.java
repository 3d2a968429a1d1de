/*
 * Declares the binding type for item_no_transfer_available with its one TextView and a
 * TransferNotAvailableViewModel variable. Static inflate and bind methods create instances: the
 * forms with no component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * component forms, which work through ViewDataBinding with the item_no_transfer_available layout
 * id. A subclass supplies setViewModel, and getViewModel returns the model it stored.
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
import de.quarevio.aidu.booking.viewmodels.TransferNotAvailableViewModel;

/**
 * Binding for item_no_transfer_available: the note that no transfer can be booked.
 */
public abstract class ItemNoTransferAvailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemNoTransferAvailableText;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected TransferNotAvailableViewModel mViewModel;

  /**
   * The text view arrives already found; _localFieldCount sizes the slots the superclass keeps for
   * observed fields.
   */
  protected ItemNoTransferAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemNoTransferAvailableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNoTransferAvailableText = itemNoTransferAvailableText;
  }

  public abstract void setViewModel(@Nullable TransferNotAvailableViewModel viewModel);

  @Nullable
  public TransferNotAvailableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNoTransferAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root nothing is attached, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static ItemNoTransferAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoTransferAvailableBinding>inflateInternal(inflater, R.layout.item_no_transfer_available, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoTransferAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: root is null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemNoTransferAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoTransferAvailableBinding>inflateInternal(inflater, R.layout.item_no_transfer_available, null, false, component);
  }

  @NonNull
  public static ItemNoTransferAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; it must be the root of item_no_transfer_available for the cast to
   * hold.
   */
  @NonNull
  @Deprecated
  public static ItemNoTransferAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoTransferAvailableBinding)bind(component, view, R.layout.item_no_transfer_available);
  }
}
