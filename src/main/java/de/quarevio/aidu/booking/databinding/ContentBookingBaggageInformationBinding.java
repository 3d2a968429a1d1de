/*
 * Abstract binding type for the baggage information layout. It exposes the layout's six views as
 * public final fields and holds the BookingBaggageInformationViewModel that
 * ContentBookingBaggageInformationBindingImpl binds. Every static inflate and bind entry point
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.content_booking_baggage_information. The overloads without a component use
 * DataBindingUtil.getDefaultComponent. Callers obtain an instance from these factories and then
 * call setViewModel.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;

public abstract class ContentBookingBaggageInformationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView bookingBaggageInformationBaggageOptions;
    @NonNull
    public final android.widget.TextView bookingBaggageInformationIntroText;
    @NonNull
    public final android.widget.TextView bookingBaggageInformationSectionHeader;
    @NonNull
    public final android.view.View bookingBaggageInformationSeparatorView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @Bindable
    protected de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel mViewModel;

    /**
     * The views arrive already resolved by the subclass; this constructor only stores them.
     */
    protected ContentBookingBaggageInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView bookingBaggageInformationBaggageOptions,
        android.widget.TextView bookingBaggageInformationIntroText,
        android.widget.TextView bookingBaggageInformationSectionHeader,
        android.view.View bookingBaggageInformationSeparatorView,
        androidx.constraintlayout.widget.Guideline guidelineEnd,
        androidx.constraintlayout.widget.Guideline guidelineStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingBaggageInformationBaggageOptions = bookingBaggageInformationBaggageOptions;
        this.bookingBaggageInformationIntroText = bookingBaggageInformationIntroText;
        this.bookingBaggageInformationSectionHeader = bookingBaggageInformationSectionHeader;
        this.bookingBaggageInformationSeparatorView = bookingBaggageInformationSeparatorView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
    }
    /**
     * The implementation stores the model, marks the binding dirty and requests a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel viewModel);
    @Nullable
    public de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentBookingBaggageInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentBookingBaggageInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (ContentBookingBaggageInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_booking_baggage_information, root, attachToRoot, component);
    }
    @NonNull
    public static ContentBookingBaggageInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentBookingBaggageInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (ContentBookingBaggageInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_booking_baggage_information, null, false, component);
    }
    public static ContentBookingBaggageInformationBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentBookingBaggageInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentBookingBaggageInformationBinding)bind(component, view, R.layout.content_booking_baggage_information);
    }
}
