/*
 * Abstract binding for the layout shown when the insurance is chosen. It exposes three included
 * bindings, for payment, insurance terms and data privacy, and keeps the bound OptionYesViewModel.
 * Its static methods inflate component_payment_insurance_option_yes or wrap an existing view. The
 * implementation subclass provides setViewModel and forwards the view model's parts to the
 * included bindings.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.payment.viewmodels.OptionYesViewModel;

/**
 * Base type for the component_payment_insurance_option_yes layout: the insurance's payment, its
 * terms and the data privacy note, shown when the insurance is chosen.
 */
public abstract class ComponentPaymentInsuranceOptionYesBinding extends ViewDataBinding {
    /**
     * Included binding that receives viewModel.dataPrivacyViewModel from the implementation.
     */
    @NonNull
    public final ComponentDataPrivacyBinding insuranceOptionYesDataPrivacy;
    /**
     * Included binding that receives viewModel.singlePaymentViewModel.
     */
    @NonNull
    public final ComponentPaymentSingleBinding insuranceOptionYesPayment;
    /**
     * Included binding that receives viewModel.insuranceTermsViewModel.
     */
    @NonNull
    public final ComponentPaymentInsuranceAgbBinding insuranceOptionYesTerms;
    /**
     * Null until setViewModel runs; read back through getViewModel.
     */
    @Bindable
    protected OptionYesViewModel mViewModel;

    /**
     * The constructor takes the bindings in the order data privacy, payment, terms, which differs
     * from the layout's include order. The subclass casts each binding index to match this
     * parameter order.
     */
    protected ComponentPaymentInsuranceOptionYesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ComponentDataPrivacyBinding insuranceOptionYesDataPrivacy, ComponentPaymentSingleBinding insuranceOptionYesPayment, ComponentPaymentInsuranceAgbBinding insuranceOptionYesTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insuranceOptionYesDataPrivacy = insuranceOptionYesDataPrivacy;
        this.insuranceOptionYesPayment = insuranceOptionYesPayment;
        this.insuranceOptionYesTerms = insuranceOptionYesTerms;
    }

    /**
     * The implementation marks the view model dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable OptionYesViewModel viewModel);

    @Nullable
    public OptionYesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. attachToRoot decides whether the layout is added to
     * root.
     */
    @NonNull
    public static ComponentPaymentInsuranceOptionYesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentPaymentInsuranceOptionYesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentPaymentInsuranceOptionYesBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_yes, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached to anything.
     */
    @NonNull
    public static ComponentPaymentInsuranceOptionYesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentPaymentInsuranceOptionYesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ComponentPaymentInsuranceOptionYesBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_yes, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static ComponentPaymentInsuranceOptionYesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentPaymentInsuranceOptionYesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentPaymentInsuranceOptionYesBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_yes);
    }
}
