/*
 * Declares the views of the visa info layout (a container, two text views and a separator) plus
 * the bindable view model, and offers static factories that inflate or bind that layout. Every
 * factory ends in a ViewDataBinding call for R.layout.component_visa_info, and the concrete
 * subclass does the binding itself.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.VisaInfoViewModel;

public abstract class ComponentVisaInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout peopleCustomerFormContainer;
    @NonNull
    public final TextView peopleCustomerFormVisaInfo;
    @NonNull
    public final TextView visaInfoLabel;
    @NonNull
    public final View visaLabelSeparator;
    /**
     * Written by the subclass's setViewModel; it stays null until a view model is set.
     */
    @Bindable
    protected VisaInfoViewModel mViewModel;

    /**
     * Receives views already located by the subclass. _localFieldCount is the number of observed
     * sources, which the subclass passes as 0.
     */
    protected ComponentVisaInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout peopleCustomerFormContainer,
        TextView peopleCustomerFormVisaInfo, TextView visaInfoLabel, View visaLabelSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peopleCustomerFormContainer = peopleCustomerFormContainer;
        this.peopleCustomerFormVisaInfo = peopleCustomerFormVisaInfo;
        this.visaInfoLabel = visaInfoLabel;
        this.visaLabelSeparator = visaLabelSeparator;
    }

    @Nullable
    public VisaInfoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VisaInfoViewModel viewModel);

    @NonNull
    public static ComponentVisaInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentVisaInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ComponentVisaInfoBinding>inflateInternal(inflater, R.layout.component_visa_info, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentVisaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentVisaInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is inflated without parent layout parameters and the
        // caller must attach it.
        return ViewDataBinding.<ComponentVisaInfoBinding>inflateInternal(inflater, R.layout.component_visa_info, null, false, component);
    }

    @NonNull
    public static ComponentVisaInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentVisaInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from component_visa_info; the cast relies
        // on that layout.
        return (ComponentVisaInfoBinding)bind(component, view, R.layout.component_visa_info);
    }
}
