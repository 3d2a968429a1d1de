/*
 * Declares the abstract binding for the customer support call component: it holds the phone icon,
 * label and number views, plus the CustomerSupportViewModel that subclasses store through
 * setViewModel. Its static inflate and bind methods create or attach an instance for the
 * component_customer_support_call layout, and the default-component overloads delegate to the
 * overloads that take an explicit component.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel;

public abstract class ComponentCustomerSupportCallBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivComponentCustomerSupportPhone;
    @NonNull
    public final TextView tvComponentCustomerSupportCallLabel;
    @NonNull
    public final TextView tvComponentCustomerSupportCallNumber;
    /**
     * Set only by the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected CustomerSupportViewModel mViewModel;

    /**
     * The views are handed in already located, so the fields are final and each is fixed for the
     * life of the binding.
     */
    protected ComponentCustomerSupportCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivComponentCustomerSupportPhone, TextView tvComponentCustomerSupportCallLabel,
        TextView tvComponentCustomerSupportCallNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComponentCustomerSupportPhone = ivComponentCustomerSupportPhone;
        this.tvComponentCustomerSupportCallLabel = tvComponentCustomerSupportCallLabel;
        this.tvComponentCustomerSupportCallNumber = tvComponentCustomerSupportCallNumber;
    }

    public abstract void setViewModel(@Nullable CustomerSupportViewModel viewModel);

    @Nullable
    public CustomerSupportViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component taken from DataBindingUtil.
     */
    @NonNull
    public static ComponentCustomerSupportCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentCustomerSupportCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates component_customer_support_call and returns its binding; attachToRoot decides
        // whether the new view joins root.
        return ViewDataBinding.<ComponentCustomerSupportCallBinding>inflateInternal(inflater, R.layout.component_customer_support_call, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentCustomerSupportCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentCustomerSupportCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<ComponentCustomerSupportCallBinding>inflateInternal(inflater, R.layout.component_customer_support_call, null, false, component);
    }
    public static ComponentCustomerSupportCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentCustomerSupportCallBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; it must have been inflated from component_customer_support_call
        // for the cast to hold.
        return (ComponentCustomerSupportCallBinding)bind(component, view, R.layout.component_customer_support_call);
    }
}
