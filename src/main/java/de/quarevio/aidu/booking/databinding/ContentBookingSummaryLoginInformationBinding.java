/*
 * Declares the typed view fields and view-model slot for the login-information layout, plus static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.content_booking_summary_login_information.
 * The data-binding runtime picks the concrete subclass, and the casts assume it is this type.
 * Subclasses supply setViewModel, and getViewModel just returns mViewModel.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

public abstract class ContentBookingSummaryLoginInformationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loginInformationContent;
    @NonNull
    public final Guideline loginInformationGuidelineEnd;
    @NonNull
    public final Guideline loginInformationGuidelineStart;
    @NonNull
    public final TextView loginInformationHeader;
    @NonNull
    public final TextView loginInformationLinkCreatePassword;
    @NonNull
    public final TextView loginInformationLinkForgotPassword;
    @NonNull
    public final TextView loginInformationLinkLogin;
    /**
     * The email and password entries are nested bindings of an included layout, not plain views.
     * Their own view models are set by the subclass.
     */
    @NonNull
    public final HeaderTextViewBinding loginInformationUserEmail;
    @NonNull
    public final HeaderTextViewBinding loginInformationUserPassword;
    @Bindable
    protected BookingSummaryViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will track.
     * Because several arguments share a type, swapping two would compile but wire the wrong view
     * to a field.
     */
    protected ContentBookingSummaryLoginInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout loginInformationContent
            , Guideline loginInformationGuidelineEnd
            , Guideline loginInformationGuidelineStart
            , TextView loginInformationHeader
            , TextView loginInformationLinkCreatePassword
            , TextView loginInformationLinkForgotPassword
            , TextView loginInformationLinkLogin
            , HeaderTextViewBinding loginInformationUserEmail
            , HeaderTextViewBinding loginInformationUserPassword
    ) {
        // The base class is set up before the final fields are assigned, and each field is then
        // fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginInformationContent = loginInformationContent;
        this.loginInformationGuidelineEnd = loginInformationGuidelineEnd;
        this.loginInformationGuidelineStart = loginInformationGuidelineStart;
        this.loginInformationHeader = loginInformationHeader;
        this.loginInformationLinkCreatePassword = loginInformationLinkCreatePassword;
        this.loginInformationLinkForgotPassword = loginInformationLinkForgotPassword;
        this.loginInformationLinkLogin = loginInformationLinkLogin;
        this.loginInformationUserEmail = loginInformationUserEmail;
        this.loginInformationUserPassword = loginInformationUserPassword;
    }

    /**
     * Uses the app-wide default component. With attachToRoot false and a non-null root, the root
     * only supplies layout params and the view is not added to it.
     */
    public static ContentBookingSummaryLoginInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through untyped to inflateInternal.
     */
    @Deprecated
    public static ContentBookingSummaryLoginInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentBookingSummaryLoginInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_booking_summary_login_information, root, attachToRoot, bindingComponent);
    }

    /**
     * There is no parent, so the inflated root view is neither attached nor given parent layout
     * params.
     */
    public static ContentBookingSummaryLoginInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBookingSummaryLoginInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ContentBookingSummaryLoginInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_booking_summary_login_information, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view must be the
     * root of this layout.
     */
    public static ContentBookingSummaryLoginInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBookingSummaryLoginInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ContentBookingSummaryLoginInformationBinding) bind(bindingComponent, view, R.layout.content_booking_summary_login_information);
    }

    /**
     * Implementations store the model and schedule a rebind, and null is accepted.
     */
    public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

    @Nullable
    public BookingSummaryViewModel getViewModel() {
        return mViewModel;
    }
}
