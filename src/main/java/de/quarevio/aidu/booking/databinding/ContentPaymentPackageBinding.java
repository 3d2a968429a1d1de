/*
 * Declares the views of the package payment section, including the binding of the included
 * component_payment_single, and the bindable SinglePaymentViewModel. The generated implementation
 * passes these to the constructor and implements setViewModel. The static inflate and bind
 * factories resolve the layout id from the booking module's R class and, when no component is
 * given, use DataBindingUtil's default component.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.payment.viewmodels.SinglePaymentViewModel;

/**
 * Base type for the content_payment_package layout: the payment of the travel package, a title
 * over the included component_payment_single.
 */
public abstract class ContentPaymentPackageBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    /**
     * Binding of the included payment layout, not a view; its own view model is set through this
     * field.
     */
    @NonNull
    public final ComponentPaymentSingleBinding packagePaymentOptions;
    @NonNull
    public final TextView packagePaymentTitle;
    /**
     * Assigned by the subclass's setViewModel, which also forwards the model to the included
     * binding.
     */
    @Bindable
    protected SinglePaymentViewModel mViewModel;

    /**
     * The arguments are stored as given; the subclass decides which binding slot supplies each
     * one.
     */
    protected ContentPaymentPackageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
        ComponentPaymentSingleBinding packagePaymentOptions, TextView packagePaymentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.packagePaymentOptions = packagePaymentOptions;
        this.packagePaymentTitle = packagePaymentTitle;
    }

    public abstract void setViewModel(@Nullable SinglePaymentViewModel viewModel);

    @Nullable
    public SinglePaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the deprecated overload with the default binding component.
     */
    @NonNull
    public static ContentPaymentPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates content_payment_package; attachToRoot decides whether the root is added to the
     * parent.
     */
    @Deprecated
    @NonNull
    public static ContentPaymentPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentPaymentPackageBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_payment_package, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the root.
     */
    @NonNull
    public static ContentPaymentPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPaymentPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ContentPaymentPackageBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_payment_package, null, false, component);
    }

    /**
     * Wraps a view already inflated from content_payment_package; the result is cast to this type.
     */
    public static ContentPaymentPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentPaymentPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentPaymentPackageBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.content_payment_package);
    }
}
