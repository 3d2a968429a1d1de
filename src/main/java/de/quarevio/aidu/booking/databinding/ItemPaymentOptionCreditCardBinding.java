/*
 * Declares the image and name views and the view-model slot for the credit-card payment option
 * layout. It also has static factories that inflate R.layout.item_payment_option_credit_card or
 * bind an already inflated view. The factories pass that layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. A concrete subclass
 * supplies setViewModel and the rebinding work.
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

public abstract class ItemPaymentOptionCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    /**
     * Holds the last view model given to setViewModel. getViewModel returns it unchanged, and it
     * is null until one is set.
     */
    @Bindable
    protected de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel mViewModel;

    protected ItemPaymentOptionCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage
        , TextView tvName
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }
    public abstract void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel viewModel);
    @Nullable
    public de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ItemPaymentOptionCreditCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, so binding adapters installed
        // there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaymentOptionCreditCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable
    Object bindingComponent) {
        // With attachToRoot false, the parent supplies layout parameters but the caller must add
        // the returned root view itself.
        return (ItemPaymentOptionCreditCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_option_credit_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPaymentOptionCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaymentOptionCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object bindingComponent) {
        // With a null parent, the caller must attach the returned root to a hierarchy, and no
        // parent layout parameters are applied.
        return (ItemPaymentOptionCreditCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_option_credit_card, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPaymentOptionCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaymentOptionCreditCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_payment_option_credit_card layout for the
        // binding to find its image and name views.
        return (ItemPaymentOptionCreditCardBinding)bind(bindingComponent, view, R.layout.item_payment_option_credit_card);
    }
}
