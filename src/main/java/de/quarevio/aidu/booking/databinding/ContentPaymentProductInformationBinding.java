/*
 * Declares the typed handle for the content_payment_product_information layout, which holds one
 * text view field and a ProductInformationViewModel slot. The static inflate and bind methods look
 * up that layout's resource id and pass the work to ViewDataBinding, which builds the concrete
 * subclass. Callers then hand in the model through setViewModel, which the subclass must implement
 * so that the change reaches the views.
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

import de.quarevio.aidu.payment.viewmodels.ProductInformationViewModel;

/**
 * Base type for the content_payment_product_information layout: the newsletter and product
 * information text under the payment sections, its linked part opening the terms.
 */
public abstract class ContentPaymentProductInformationBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and final, so it refers to the same view for the binding's whole
     * life.
     */
    @NonNull
    public final TextView productInformationText;
    /**
     * Holds the last model given to setViewModel. It is null until the first call, and null again
     * whenever null is passed.
     */
    @Bindable
    protected ProductInformationViewModel mViewModel;

    protected ContentPaymentProductInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView productInformationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productInformationText = productInformationText;
    }

    public abstract void setViewModel(@Nullable ProductInformationViewModel viewModel);

    @Nullable
    public ProductInformationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentPaymentProductInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. The parent supplies layout parameters, and
        // when attachToRoot is true it also receives the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPaymentProductInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentPaymentProductInformationBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_payment_product_information, root, attachToRoot, component);
    }

    @NonNull
    public static ContentPaymentProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPaymentProductInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller gets back a detached root
        // and must add it to a view hierarchy itself.
        return ViewDataBinding.<ContentPaymentProductInformationBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_payment_product_information, null, false, component);
    }

    public static ContentPaymentProductInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentPaymentProductInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_payment_product_information layout. If
        // the binding found for it is of another type, the cast throws ClassCastException.
        return (ContentPaymentProductInformationBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.content_payment_product_information);
    }
}
