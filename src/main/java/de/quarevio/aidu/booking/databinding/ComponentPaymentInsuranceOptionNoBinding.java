/*
 * Abstract binding for the layout shown when the insurance is declined. It holds the header and
 * text views and the bound OptionNoViewModel, and its static methods inflate the layout or wrap an
 * existing view. Overloads without a component pass DataBindingUtil's default one. The
 * implementation subclass provides setViewModel.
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

import de.quarevio.aidu.payment.viewmodels.OptionNoViewModel;

/**
 * Base type for the component_payment_insurance_option_no layout: header and text shown when the
 * insurance is declined.
 */
public abstract class ComponentPaymentInsuranceOptionNoBinding extends ViewDataBinding {
    /**
     * Filled from viewModel.header by the implementation.
     */
    @NonNull
    public final TextView insuranceOptionNoHeader;
    /**
     * Filled from viewModel.text by the implementation.
     */
    @NonNull
    public final TextView insuranceOptionNoText;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel. It is null until the
     * first call.
     */
    @Bindable
    protected OptionNoViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots. The implementation passes 1, for
     * viewModel.visibility.
     */
    protected ComponentPaymentInsuranceOptionNoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView insuranceOptionNoHeader, TextView insuranceOptionNoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insuranceOptionNoHeader = insuranceOptionNoHeader;
        this.insuranceOptionNoText = insuranceOptionNoText;
    }

    /**
     * The implementation stores the view model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OptionNoViewModel viewModel);

    @Nullable
    public OptionNoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the declined-option layout with the default component. attachToRoot decides whether
     * the layout is added to root.
     */
    @NonNull
    public static ComponentPaymentInsuranceOptionNoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentPaymentInsuranceOptionNoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentPaymentInsuranceOptionNoBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_no, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached to anything.
     */
    @NonNull
    public static ComponentPaymentInsuranceOptionNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentPaymentInsuranceOptionNoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ComponentPaymentInsuranceOptionNoBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_no, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from component_payment_insurance_option_no.
     */
    public static ComponentPaymentInsuranceOptionNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentPaymentInsuranceOptionNoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentPaymentInsuranceOptionNoBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.component_payment_insurance_option_no);
    }
}
