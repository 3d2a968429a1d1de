/*
 * Declares the views of the transfer-option content layout: a header label, a description, a
 * warning icon, a separator and a selection-error text. It also holds the binding of an included
 * yes/no radio group and a slot for the TransferOptionsViewModel. Static inflate and bind
 * factories create a binding for R.layout.item_transfer_option_content and cast it to this type.
 * The concrete subclass reads the view model and updates these views.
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

/**
 * Subclasses receive every view through the constructor, so the final fields are fixed once the
 * binding exists.
 */
public abstract class ItemTransferOptionContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemTransferOptionContentLabel;
    @NonNull
    public final TextView itemTransferOptionContentSelectionError;
    @NonNull
    public final View itemTransferOptionContentSeparator;
    @NonNull
    public final ImageView itemTransferOptionContentWarningIcon;
    /**
     * This is not a view but the binding of the included yes/no radio group layout; its root view
     * is reached through getRoot().
     */
    @NonNull
    public final de.quarevio.aidu.customviews.databinding.ComponentYesNoRadioGroupBinding transferOptionSelectionView;
    @NonNull
    public final TextView tvDescription;
    /**
     * This is written by the subclass's setViewModel and returned unchanged by getViewModel. It is
     * null until a view model is set.
     */
    @Bindable
    protected de.quarevio.aidu.booking.viewmodels.TransferOptionsViewModel mViewModel;

    protected ItemTransferOptionContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemTransferOptionContentLabel
        , TextView itemTransferOptionContentSelectionError
        , View itemTransferOptionContentSeparator
        , ImageView itemTransferOptionContentWarningIcon
        , de.quarevio.aidu.customviews.databinding.ComponentYesNoRadioGroupBinding transferOptionSelectionView
        , TextView tvDescription
        ) {
        // _localFieldCount sets how many observable fields the subclass may track with listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTransferOptionContentLabel = itemTransferOptionContentLabel;
        this.itemTransferOptionContentSelectionError = itemTransferOptionContentSelectionError;
        this.itemTransferOptionContentSeparator = itemTransferOptionContentSeparator;
        this.itemTransferOptionContentWarningIcon = itemTransferOptionContentWarningIcon;
        this.transferOptionSelectionView = transferOptionSelectionView;
        this.tvDescription = tvDescription;
    }
    /**
     * A subclass stores the value and schedules a rebind, so the views change only on the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.TransferOptionsViewModel viewModel);
    @Nullable
    public de.quarevio.aidu.booking.viewmodels.TransferOptionsViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ItemTransferOptionContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so binding adapters installed there
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTransferOptionContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable
    Object bindingComponent) {
        // With attachToRoot false, the parent supplies only layout parameters, and the caller adds
        // the root view.
        return (ItemTransferOptionContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transfer_option_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTransferOptionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTransferOptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object bindingComponent) {
        // With no parent, the caller must attach the returned root itself, and no parent layout
        // parameters are applied.
        return (ItemTransferOptionContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transfer_option_content, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTransferOptionContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTransferOptionContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_transfer_option_content layout for its
        // views and the include to be found.
        return (ItemTransferOptionContentBinding)bind(bindingComponent, view, R.layout.item_transfer_option_content);
    }
}
