/*
 * Abstract binding type for the insurance selection layout. It exposes ten fields, nine views plus
 * the ComponentRadiogroupBinding of an included radio group, and holds a
 * CleverHolidayInsuranceViewModel that a concrete subclass binds through setViewModel. The static
 * inflate and bind factories all target R.layout.content_booking_insurance. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent, so callers normally use the shorter forms.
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

public abstract class ContentBookingInsuranceBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is the ListView type from de.quarevio.list.widget, not android.widget.ListView.
     */
    @NonNull
    public final de.quarevio.list.widget.ListView bookingInsuranceAdvantageListView;
    @NonNull
    public final android.widget.TextView bookingInsuranceDescription;
    @NonNull
    public final android.widget.TextView bookingInsuranceDescriptionDdd;
    @NonNull
    public final android.widget.TextView bookingInsuranceDescriptionFff;
    @NonNull
    public final android.widget.TextView bookingInsuranceHeading;
    @NonNull
    public final android.widget.TextView bookingInsuranceInfoAvb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bookingInsuranceOptionsContainer;
    @NonNull
    public final android.view.View bookingInsuranceSeparatorView;
    /**
     * Holds a child binding object, not a View; reach its views through that binding's own fields
     * or getRoot().
     */
    @NonNull
    public final de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding insuranceOptionsSelectionView;
    @NonNull
    public final android.widget.TextView tvInsuranceSelectionError;
    @Bindable
    protected de.quarevio.aidu.booking.viewmodels.CleverHolidayInsuranceViewModel mViewModel;

    /**
     * The constructor only stores the resolved views and the include binding; mapping them from
     * the layout happens in the subclass before this runs.
     */
    protected ContentBookingInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        de.quarevio.list.widget.ListView bookingInsuranceAdvantageListView,
        android.widget.TextView bookingInsuranceDescription,
        android.widget.TextView bookingInsuranceDescriptionDdd,
        android.widget.TextView bookingInsuranceDescriptionFff,
        android.widget.TextView bookingInsuranceHeading,
        android.widget.TextView bookingInsuranceInfoAvb,
        androidx.constraintlayout.widget.ConstraintLayout bookingInsuranceOptionsContainer,
        android.view.View bookingInsuranceSeparatorView,
        de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBinding insuranceOptionsSelectionView,
        android.widget.TextView tvInsuranceSelectionError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingInsuranceAdvantageListView = bookingInsuranceAdvantageListView;
        this.bookingInsuranceDescription = bookingInsuranceDescription;
        this.bookingInsuranceDescriptionDdd = bookingInsuranceDescriptionDdd;
        this.bookingInsuranceDescriptionFff = bookingInsuranceDescriptionFff;
        this.bookingInsuranceHeading = bookingInsuranceHeading;
        this.bookingInsuranceInfoAvb = bookingInsuranceInfoAvb;
        this.bookingInsuranceOptionsContainer = bookingInsuranceOptionsContainer;
        this.bookingInsuranceSeparatorView = bookingInsuranceSeparatorView;
        this.insuranceOptionsSelectionView = insuranceOptionsSelectionView;
        this.tvInsuranceSelectionError = tvInsuranceSelectionError;
    }
    /**
     * Implementations take null, which leaves the bound views with default values.
     */
    public abstract void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.CleverHolidayInsuranceViewModel viewModel);
    @Nullable
    public de.quarevio.aidu.booking.viewmodels.CleverHolidayInsuranceViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal looks up the binding registered for
        // R.layout.content_booking_insurance.
        return (ContentBookingInsuranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_booking_insurance, root, attachToRoot, component);
    }
    @NonNull
    public static ContentBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the layout is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return (ContentBookingInsuranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_booking_insurance, null, false, component);
    }
    public static ContentBookingInsuranceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentBookingInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base bind resolves the binding for this layout.
        return (ContentBookingInsuranceBinding)bind(component, view, R.layout.content_booking_insurance);
    }
}
