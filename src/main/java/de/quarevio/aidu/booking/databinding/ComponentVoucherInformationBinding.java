/*
 * Declares the three text views of the voucher information layout (code, link and price) together
 * with a bindable VoucherInfoViewModel, and offers static factories that inflate or bind that
 * layout. Each factory ends in a ViewDataBinding call for R.layout.component_voucher_information,
 * and a concrete subclass supplies setViewModel and the binding work.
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
import de.quarevio.aidu.booking.viewmodels.VoucherInfoViewModel;

public abstract class ComponentVoucherInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView voucherInformationCode;
    @NonNull
    public final TextView voucherInformationLink;
    @NonNull
    public final TextView voucherInformationPrice;
    /**
     * Null until a view model is set; getViewModel returns it as is.
     */
    @Bindable
    protected VoucherInfoViewModel mViewModel;

    /**
     * The views arrive already located. This constructor only stores them after the superclass
     * records the observed-source count.
     */
    protected ComponentVoucherInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView voucherInformationCode, TextView voucherInformationLink,
        TextView voucherInformationPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voucherInformationCode = voucherInformationCode;
        this.voucherInformationLink = voucherInformationLink;
        this.voucherInformationPrice = voucherInformationPrice;
    }

    @Nullable
    public VoucherInfoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VoucherInfoViewModel viewModel);

    @NonNull
    public static ComponentVoucherInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentVoucherInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ComponentVoucherInformationBinding>inflateInternal(inflater, R.layout.component_voucher_information, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentVoucherInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentVoucherInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters apply and the caller must attach
        // the view.
        return ViewDataBinding.<ComponentVoucherInformationBinding>inflateInternal(inflater, R.layout.component_voucher_information, null, false, component);
    }

    @NonNull
    public static ComponentVoucherInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentVoucherInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from component_voucher_information, and casts the result to this
        // type.
        return (ComponentVoucherInformationBinding)bind(component, view, R.layout.component_voucher_information);
    }
}
