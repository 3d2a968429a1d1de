/*
 * Declares the binding for one payment option row in a spinner: a PaymentOptionViewModel variable,
 * the icon ImageView and the name TextView. The inflate overloads without a DataBindingComponent
 * use the default component and delegate to the full overloads, which inflate
 * item_payment_option_spinner through DataBindingUtil. bind wraps an already inflated view of that
 * layout instead.
 */
package de.quarevio.aidu.booking.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel;

public abstract class ItemPaymentOptionSpinnerBinding extends ViewDataBinding {

    /**
     * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged,
     * or null before one is set.
     */
    @Bindable
    protected PaymentOptionViewModel mViewModel;

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;

    /**
     * The two views come already located from the layout by the subclass, which passes them in.
     */
    protected ItemPaymentOptionSpinnerBinding(DataBindingComponent _bindingComponent, View _root, int sourceLayoutId, ImageView ivImage, TextView tvName) {
        super(_bindingComponent, _root, sourceLayoutId);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable PaymentOptionViewModel ViewModel);

    @Nullable
    public PaymentOptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPaymentOptionSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentOptionSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the row view is added to root, and the binding is returned
        // either way.
        return android.databinding.DataBindingUtil.<ItemPaymentOptionSpinnerBinding>inflate(inflater, de.quarevio.aidu.booking.R.layout.item_payment_option_spinner, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ItemPaymentOptionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentOptionSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return android.databinding.DataBindingUtil.<ItemPaymentOptionSpinnerBinding>inflate(inflater, de.quarevio.aidu.booking.R.layout.item_payment_option_spinner, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPaymentOptionSpinnerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentOptionSpinnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ItemPaymentOptionSpinnerBinding)bind(bindingComponent, view, de.quarevio.aidu.booking.R.layout.item_payment_option_spinner);
    }
}
