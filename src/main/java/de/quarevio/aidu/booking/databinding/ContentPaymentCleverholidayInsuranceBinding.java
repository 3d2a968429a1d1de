/*
 * Declares the binding type for the content_payment_cleverholiday_insurance layout: view
 * references set once by the constructor, the bindable view model held in mViewModel, and static
 * inflate and bind helpers. Every helper ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 * Assigning the view model is left to the subclass through setViewModel.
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

import de.quarevio.aidu.payment.viewmodels.CleverHolidayInsurancePaymentViewModel;

public abstract class ContentPaymentCleverholidayInsuranceBinding extends ViewDataBinding {
    @NonNull
    public final TextView cleverHolidayInsuranceIntro;
    /**
     * Binding of the included payment options layout; the subclass hands it its view model during
     * a binding pass.
     */
    @NonNull
    public final ComponentPaymentSingleBinding cleverHolidayInsurancePaymentOptions;
    @NonNull
    public final TextView cleverHolidayInsuranceTitle;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it is
     * null until a view model has been set.
     */
    @Bindable
    protected CleverHolidayInsurancePaymentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may register, passed straight on
     * to ViewDataBinding.
     */
    protected ContentPaymentCleverholidayInsuranceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cleverHolidayInsuranceIntro,
        ComponentPaymentSingleBinding cleverHolidayInsurancePaymentOptions,
        TextView cleverHolidayInsuranceTitle, Guideline guidelineEnd, Guideline guidelineStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleverHolidayInsuranceIntro = cleverHolidayInsuranceIntro;
        this.cleverHolidayInsurancePaymentOptions = cleverHolidayInsurancePaymentOptions;
        this.cleverHolidayInsuranceTitle = cleverHolidayInsuranceTitle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
    }

    public abstract void setViewModel(@Nullable CleverHolidayInsurancePaymentViewModel viewModel);

    @Nullable
    public CleverHolidayInsurancePaymentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentPaymentCleverholidayInsuranceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters and the new root is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPaymentCleverholidayInsuranceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ContentPaymentCleverholidayInsuranceBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_payment_cleverholiday_insurance, root, attachToRoot, component);
    }

    @NonNull
    public static ContentPaymentCleverholidayInsuranceBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPaymentCleverholidayInsuranceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentPaymentCleverholidayInsuranceBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_payment_cleverholiday_insurance, null, false, component);
    }

    /**
     * The view must be the root of this layout; the result of the generic bind is cast to this
     * type.
     */
    public static ContentPaymentCleverholidayInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentPaymentCleverholidayInsuranceBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ContentPaymentCleverholidayInsuranceBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.content_payment_cleverholiday_insurance);
    }
}
