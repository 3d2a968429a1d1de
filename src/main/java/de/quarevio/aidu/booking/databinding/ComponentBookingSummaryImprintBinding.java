/*
 * Declares the base binding for the booking summary imprint layout: two TextViews and a bindable
 * BookingSummaryViewModel, plus static factories that inflate or bind that layout. Subclasses
 * implement setViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

public abstract class ComponentBookingSummaryImprintBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookingSummaryImprintLabel;
    @NonNull
    public final TextView bookingSummaryImprintTeamWishes;

    /**
     * Subclasses set this in setViewModel; getViewModel returns it, and it is null until a
     * subclass assigns it.
     */
    @Bindable
    protected BookingSummaryViewModel mViewModel;

    protected ComponentBookingSummaryImprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    TextView bookingSummaryImprintLabel, TextView bookingSummaryImprintTeamWishes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingSummaryImprintLabel = bookingSummaryImprintLabel;
        this.bookingSummaryImprintTeamWishes = bookingSummaryImprintTeamWishes;
    }

    public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

    @Nullable
    public BookingSummaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ComponentBookingSummaryImprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentBookingSummaryImprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload produces the imprint layout; root
        // and attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.component_booking_summary_imprint, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentBookingSummaryImprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentBookingSummaryImprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.component_booking_summary_imprint, null, false, component);
    }

    public static ComponentBookingSummaryImprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentBookingSummaryImprintBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding runtime which binding class to create for view, so view
        // should be the root of this layout.
        return (ComponentBookingSummaryImprintBinding) bind(component, view, R.layout.component_booking_summary_imprint);
    }
}
