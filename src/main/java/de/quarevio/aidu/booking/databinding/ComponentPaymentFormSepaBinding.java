/*
 * Gives typed access to the SEPA payment form layout. It exposes a header text view, nested
 * bindings for the included sub-layouts (a customer input form, three hint autocomplete fields and
 * a switch), and static methods that inflate or bind this layout. All inflate and bind overloads
 * hand this layout id to the data binding library and cast the result, and the shorter ones supply
 * the default binding component. The view model lives in a protected field that an implementing
 * subclass sets and getViewModel returns.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding;
import de.quarevio.aidu.customviews.databinding.ComponentSwitchBinding;

/**
 * Base class for the layout files associated with {@link R.layout#component_payment_form_sepa}.
 * <br>
 * @see de.quarevio.aidu.payment.viewmodels.SepaDetailsViewModel
 */
public abstract class ComponentPaymentFormSepaBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ComponentCustomerInputFormBinding customerInputForm;
    /**
     * Included layouts are exposed as their own binding objects. Their views and variables are
     * reached through these objects, not as plain views of this layout.
     */
    @NonNull
    public final ComponentHintAutocompleteBinding sepaDetailsBankName;
    @NonNull
    public final ComponentHintAutocompleteBinding sepaDetailsBic;
    @NonNull
    public final android.widget.TextView sepaDetailsHeader;
    @NonNull
    public final ComponentHintAutocompleteBinding sepaDetailsIban;
    @NonNull
    public final ComponentSwitchBinding sepaSameCustomerSwitch;
    // variables
    @Bindable
    protected de.quarevio.aidu.payment.viewmodels.SepaDetailsViewModel mViewModel;

    /**
     * The nested bindings arrive already created; this constructor only stores them in final
     * fields.
     */
    protected ComponentPaymentFormSepaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComponentCustomerInputFormBinding customerInputForm
        , ComponentHintAutocompleteBinding sepaDetailsBankName
        , ComponentHintAutocompleteBinding sepaDetailsBic
        , android.widget.TextView sepaDetailsHeader
        , ComponentHintAutocompleteBinding sepaDetailsIban
        , ComponentSwitchBinding sepaSameCustomerSwitch
    ) {
        // The local field count is handed to the base class, which uses it to size its observable
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerInputForm = customerInputForm;
        this.sepaDetailsBankName = sepaDetailsBankName;
        this.sepaDetailsBic = sepaDetailsBic;
        this.sepaDetailsHeader = sepaDetailsHeader;
        this.sepaDetailsIban = sepaDetailsIban;
        this.sepaSameCustomerSwitch = sepaSameCustomerSwitch;
    }
    /**
     * Abstract, so the implementation decides how storing the view model also marks the layout for
     * rebinding.
     */
    public abstract void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.SepaDetailsViewModel viewModel);

    @Nullable
    public de.quarevio.aidu.payment.viewmodels.SepaDetailsViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ComponentPaymentFormSepaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, as every overload without a component
        // argument does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPaymentFormSepaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id resolving to a binding of this class.
        return (ComponentPaymentFormSepaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_payment_form_sepa, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentPaymentFormSepaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPaymentFormSepaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root is returned detached.
        return (ComponentPaymentFormSepaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_payment_form_sepa, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentPaymentFormSepaBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPaymentFormSepaBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentPaymentFormSepaBinding)bind(bindingComponent, view, R.layout.component_payment_form_sepa);
    }
}
