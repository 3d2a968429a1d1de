/*
 * Declares the binding for a heading in the transfer options list, exposing the heading TextView
 * and the TransferOptionHeader it shows. A subclass implements setViewModel and fills the text.
 * The static inflate overloads build item_transfer_options_header from a LayoutInflater, and the
 * bind overloads wrap a view built from it. The short forms delegate to deprecated overloads,
 * passing the default binding component.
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
import de.quarevio.aidu.booking.viewmodels.TransferOptionHeader;

/**
 * Binding for item_transfer_options_header: a heading in the transfer options list.
 */
public abstract class ItemTransferOptionsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTransferOptionsHeaderText;

  /**
   * Holds the last model given to setViewModel, which may be null; getViewModel hands it back
   * unchanged.
   */
  @Bindable
  protected TransferOptionHeader mViewModel;

  protected ItemTransferOptionsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemTransferOptionsHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTransferOptionsHeaderText = itemTransferOptionsHeaderText;
  }

  public abstract void setViewModel(@Nullable TransferOptionHeader viewModel);

  @Nullable
  public TransferOptionHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransferOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when it is false, root only lends layout
    // parameters, which is the usual LayoutInflater rule.
    return ViewDataBinding.<ItemTransferOptionsHeaderBinding>inflateInternal(inflater, R.layout.item_transfer_options_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent leaves the returned row unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemTransferOptionsHeaderBinding>inflateInternal(inflater, R.layout.item_transfer_options_header, null, false, component);
  }

  @NonNull
  public static ItemTransferOptionsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOptionsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id limits the lookup to views that are the root of item_transfer_options_header.
    return (ItemTransferOptionsHeaderBinding)bind(component, view, R.layout.item_transfer_options_header);
  }
}
