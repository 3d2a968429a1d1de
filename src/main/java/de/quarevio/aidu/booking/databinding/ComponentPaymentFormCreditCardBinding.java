/*
 * Holds the views of the credit card payment form (a clickable text view, a card list, its
 * container and an error icon) and the static ways to inflate or bind that layout. Every inflate
 * and bind overload ends in the data binding library with this layout id and casts the result to
 * this type. The short overloads supply the default binding component. The view model slot is a
 * protected field, written by the subclass's setViewModel and read by getViewModel.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;

/**
 * Base class for the layout files associated with {@link R.layout#component_payment_form_credit_card}.
 * <br>
 * @see de.quarevio.aidu.payment.viewmodels.CreditCardDetailsViewModel
 */
public abstract class ComponentPaymentFormCreditCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView creditCardFormIFrame;
    @NonNull
    public final de.quarevio.list.widget.ListView creditCardList;
    /**
     * The container is located only by id. The shown subclass binds no expression to it.
     */
    @NonNull
    public final android.widget.RelativeLayout creditCardListContainer;
    @NonNull
    public final android.widget.ImageView errorIcon;
    // variables
    @Bindable
    protected de.quarevio.aidu.payment.viewmodels.CreditCardDetailsViewModel mViewModel;

    /**
     * The four views are assigned once here and never change. The subclass must pass them in this
     * parameter order.
     */
    protected ComponentPaymentFormCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView creditCardFormIFrame
        , de.quarevio.list.widget.ListView creditCardList
        , android.widget.RelativeLayout creditCardListContainer
        , android.widget.ImageView errorIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardFormIFrame = creditCardFormIFrame;
        this.creditCardList = creditCardList;
        this.creditCardListContainer = creditCardListContainer;
        this.errorIcon = errorIcon;
    }
    /**
     * Implementations must also mark the binding dirty. Storing the field alone leaves the views
     * stale.
     */
    public abstract void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.CreditCardDetailsViewModel viewModel);

    @Nullable
    public de.quarevio.aidu.payment.viewmodels.CreditCardDetailsViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ComponentPaymentFormCreditCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, like the other short
        // forms below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPaymentFormCreditCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class for this layout id. The cast relies on that
        // being this class.
        return (ComponentPaymentFormCreditCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_payment_form_credit_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentPaymentFormCreditCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPaymentFormCreditCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the root comes back detached.
        return (ComponentPaymentFormCreditCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_payment_form_credit_card, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentPaymentFormCreditCardBinding bind(@NonNull android.view.View view) {
        // Wraps views that were already inflated from this layout instead of creating new ones.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPaymentFormCreditCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentPaymentFormCreditCardBinding)bind(bindingComponent, view, R.layout.component_payment_form_credit_card);
    }
}
