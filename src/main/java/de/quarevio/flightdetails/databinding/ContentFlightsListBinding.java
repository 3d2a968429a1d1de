/*
 * Declares the binding type for the content_flights_list layout: it exposes a default flight
 * header, an alternate flight header and a notice text for when no alternate flight is available,
 * plus a bindable AllFlightsListViewModel whose setter subclasses supply. The inflate and bind
 * entry points without a component delegate to their component-taking overloads with
 * DataBindingUtil's default component, which call ViewDataBinding's inflateInternal or bind with
 * this layout id.
 */
package de.quarevio.flightdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.flightdetails.R;
import de.quarevio.flightdetails.models.viewmodel.AllFlightsListViewModel;

public abstract class ContentFlightsListBinding extends ViewDataBinding {
    @NonNull
    public final TextView alternateFlightHeader;

    @NonNull
    public final TextView alternateFlightNotAvailableNoticeText;

    @NonNull
    public final TextView defaultFlightHeader;

    @Bindable
    protected AllFlightsListViewModel mViewModel;

    /**
     * The three views are assigned once here after the super call and stay fixed for the binding's
     * lifetime.
     */
    protected ContentFlightsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alternateFlightHeader,
        TextView alternateFlightNotAvailableNoticeText,
        TextView defaultFlightHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alternateFlightHeader = alternateFlightHeader;
        this.alternateFlightNotAvailableNoticeText = alternateFlightNotAvailableNoticeText;
        this.defaultFlightHeader = defaultFlightHeader;
    }

    public abstract void setViewModel(@Nullable AllFlightsListViewModel viewModel);

    @Nullable
    public AllFlightsListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot works as in LayoutInflater: true adds the inflated root to root.
     */
    @NonNull
    public static ContentFlightsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFlightsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFlightsListBinding>inflateInternal(inflater, R.layout.content_flights_list, root, attachToRoot, component);
    }
    @NonNull
    public static ContentFlightsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFlightsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached.
        return ViewDataBinding.<ContentFlightsListBinding>inflateInternal(inflater, R.layout.content_flights_list, null, false, component);
    }
    @NonNull
    public static ContentFlightsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFlightsListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from content_flights_list; the cast relies on that layout
        // mapping to this binding type.
        return (ContentFlightsListBinding)bind(component, view, R.layout.content_flights_list);
    }
}
