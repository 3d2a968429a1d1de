/*
 * Declares the flight travel details container: a list of travel items, a flight infos TextView
 * and a nullable FlightInfoViewModel. The view fields are filled once in the constructor, and
 * implementations provide setViewModel. The static inflate and bind overloads all resolve to the
 * content_flight_travel_details_container layout and differ only in parent, attach flag and
 * binding component.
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
import de.quarevio.aidu.booking.viewmodels.FlightInfoViewModel;
import de.quarevio.list.widget.ListView;

public abstract class ContentFlightTravelDetailsContainerBinding extends ViewDataBinding {
    /**
     * This is the list library's ListView, not android.widget.ListView; the implementation hands
     * it a List of ListItem.
     */
    @NonNull
    public final ListView flightTravelDetailsListView;
    @NonNull
    public final TextView travelDetailsFlightInfos;
    /**
     * Read by getViewModel, written by the implementation's setViewModel, and null until then.
     */
    @Bindable
    protected FlightInfoViewModel mViewModel;
    protected ContentFlightTravelDetailsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView flightTravelDetailsListView, TextView travelDetailsFlightInfos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flightTravelDetailsListView = flightTravelDetailsListView;
        this.travelDetailsFlightInfos = travelDetailsFlightInfos;
    }
    public abstract void setViewModel(@Nullable FlightInfoViewModel viewModel);
    @Nullable
    public FlightInfoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentFlightTravelDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFlightTravelDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFlightTravelDetailsContainerBinding>inflateInternal(inflater, R.layout.content_flight_travel_details_container, root, attachToRoot, component);
    }
    @NonNull
    public static ContentFlightTravelDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFlightTravelDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the root view is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<ContentFlightTravelDetailsContainerBinding>inflateInternal(inflater, R.layout.content_flight_travel_details_container, null, false, component);
    }
    public static ContentFlightTravelDetailsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentFlightTravelDetailsContainerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast expects the view to be the root of a content_flight_travel_details_container
        // layout.
        return (ContentFlightTravelDetailsContainerBinding)bind(component, view, R.layout.content_flight_travel_details_container);
    }
}
