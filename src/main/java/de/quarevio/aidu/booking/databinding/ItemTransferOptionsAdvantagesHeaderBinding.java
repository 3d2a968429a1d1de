/*
 * Declares the binding for the heading above the transfer advantages: it holds the heading
 * TextView and a bindable TransferOptionHeader, while a subclass supplies setViewModel and the
 * text update. The static inflate overloads create item_transfer_options_advantages_header, and
 * the bind overloads attach to a view already built from it. Each overload without a component
 * argument passes the library's default binding component to a deprecated overload that does the
 * work.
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
 * Binding for item_transfer_options_advantages_header: the heading above the transfer advantages.
 */
public abstract class ItemTransferOptionsAdvantagesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTransferOptionsAdvantagesHeaderText;

  /**
   * Null is allowed; the subclass's setViewModel stores the model here and getViewModel returns it
   * as is.
   */
  @Bindable
  protected TransferOptionHeader mViewModel;

  protected ItemTransferOptionsAdvantagesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemTransferOptionsAdvantagesHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTransferOptionsAdvantagesHeaderText = itemTransferOptionsAdvantagesHeaderText;
  }

  public abstract void setViewModel(@Nullable TransferOptionHeader viewModel);

  @Nullable
  public TransferOptionHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransferOptionsAdvantagesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOptionsAdvantagesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the new view to root, and false
    // uses root only for layout parameters.
    return ViewDataBinding.<ItemTransferOptionsAdvantagesHeaderBinding>inflateInternal(inflater, R.layout.item_transfer_options_advantages_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferOptionsAdvantagesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOptionsAdvantagesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated row comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemTransferOptionsAdvantagesHeaderBinding>inflateInternal(inflater, R.layout.item_transfer_options_advantages_header, null, false, component);
  }

  @NonNull
  public static ItemTransferOptionsAdvantagesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOptionsAdvantagesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_transfer_options_advantages_header, since the
    // lookup is done for that layout id.
    return (ItemTransferOptionsAdvantagesHeaderBinding)bind(component, view, R.layout.item_transfer_options_advantages_header);
  }
}
