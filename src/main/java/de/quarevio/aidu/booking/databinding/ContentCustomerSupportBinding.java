/*
 * Declares the views and view model slot of the customer support content layout, with factories
 * that inflate or bind that layout. The three TextViews are supplied once through the constructor.
 * mViewModel is written through the abstract setViewModel and read back through getViewModel.
 * Every inflate and bind overload ends in the same layout resource and differs only in parent,
 * attach flag and binding component.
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
import de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel;

public abstract class ContentCustomerSupportBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContentCustomerSupportInformation;
    @NonNull
    public final TextView tvContentCustomerSupportPhoneConditions;
    @NonNull
    public final TextView tvContentCustomerSupportPhoneNotice;
    @Bindable
    protected CustomerSupportViewModel mViewModel;
    protected ContentCustomerSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContentCustomerSupportInformation, TextView tvContentCustomerSupportPhoneConditions,
        TextView tvContentCustomerSupportPhoneNotice) {
        // The local field count tells the base class how many observable fields an implementation
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContentCustomerSupportInformation = tvContentCustomerSupportInformation;
        this.tvContentCustomerSupportPhoneConditions = tvContentCustomerSupportPhoneConditions;
        this.tvContentCustomerSupportPhoneNotice = tvContentCustomerSupportPhoneNotice;
    }
    public abstract void setViewModel(@Nullable CustomerSupportViewModel viewModel);
    @Nullable
    public CustomerSupportViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil, as the one-argument
        // inflate and bind also do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root view is added to the given parent; with false the parent
        // only supplies layout params.
        return ViewDataBinding.<ContentCustomerSupportBinding>inflateInternal(inflater, R.layout.content_customer_support, root, attachToRoot, component);
    }
    @NonNull
    public static ContentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view in a
        // hierarchy.
        return ViewDataBinding.<ContentCustomerSupportBinding>inflateInternal(inflater, R.layout.content_customer_support, null, false, component);
    }
    public static ContentCustomerSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentCustomerSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of a content_customer_support layout.
        return (ContentCustomerSupportBinding)bind(component, view, R.layout.content_customer_support);
    }
}
