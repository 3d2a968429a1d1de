/*
 * Declares the typed handle for the content_payment_travel_insurance layout. It holds a section
 * header text view, four nested bindings for the included price, cancellation option, benefits and
 * selection layouts, and a TravelInsuranceViewModel slot. The static inflate and bind methods look
 * up that layout's resource id and pass the work to ViewDataBinding, which builds the concrete
 * subclass. Once inflated, callers set the model through setViewModel, and the subclass passes the
 * model's parts on to the nested bindings.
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

import de.quarevio.aidu.payment.viewmodels.TravelInsuranceViewModel;

/**
 * Base type for the content_payment_travel_insurance layout: the travel insurance offer with its
 * price, cancellation option, benefits and the yes/no selection with its payment.
 */
public abstract class ContentPaymentTravelInsuranceBinding extends ViewDataBinding {
    /**
     * Each nested binding is a full ViewDataBinding of its own, so the views inside an include are
     * reached through it rather than through fields here.
     */
    @NonNull
    public final ComponentPaymentInsuranceBenefitsBinding paymentInsuranceBenefits;
    @NonNull
    public final ComponentInsuranceCancellationOptionBinding paymentInsuranceCancellationOption;
    @NonNull
    public final ComponentPaymentInsurancePriceBinding paymentInsurancePrice;
    /**
     * The only plain view exposed as a field. The subclass finds it by its id rather than through
     * an include.
     */
    @NonNull
    public final TextView paymentInsuranceSectionHeader;
    @NonNull
    public final ComponentPaymentInsuranceSelectionBinding paymentInsuranceSelection;
    /**
     * Last model passed to setViewModel; null before the first call.
     */
    @Bindable
    protected TravelInsuranceViewModel mViewModel;

    /**
     * Parameters arrive as benefits, cancellation option, price, header, selection, which is not
     * the order of the includes in the layout, so callers must keep to this sequence.
     */
    protected ContentPaymentTravelInsuranceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ComponentPaymentInsuranceBenefitsBinding paymentInsuranceBenefits, ComponentInsuranceCancellationOptionBinding paymentInsuranceCancellationOption, ComponentPaymentInsurancePriceBinding paymentInsurancePrice, TextView paymentInsuranceSectionHeader, ComponentPaymentInsuranceSelectionBinding paymentInsuranceSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentInsuranceBenefits = paymentInsuranceBenefits;
        this.paymentInsuranceCancellationOption = paymentInsuranceCancellationOption;
        this.paymentInsurancePrice = paymentInsurancePrice;
        this.paymentInsuranceSectionHeader = paymentInsuranceSectionHeader;
        this.paymentInsuranceSelection = paymentInsuranceSelection;
    }

    public abstract void setViewModel(@Nullable TravelInsuranceViewModel viewModel);

    @Nullable
    public TravelInsuranceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentPaymentTravelInsuranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPaymentTravelInsuranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ContentPaymentTravelInsuranceBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_payment_travel_insurance, root, attachToRoot, component);
    }

    @NonNull
    public static ContentPaymentTravelInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPaymentTravelInsuranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Given no parent, the root comes back detached and without layout parameters derived from
        // a parent.
        return ViewDataBinding.<ContentPaymentTravelInsuranceBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_payment_travel_insurance, null, false, component);
    }

    public static ContentPaymentTravelInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentPaymentTravelInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view was bound to the binding of a different layout.
        return (ContentPaymentTravelInsuranceBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.content_payment_travel_insurance);
    }
}
