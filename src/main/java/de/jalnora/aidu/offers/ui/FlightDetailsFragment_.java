/*
 * Subclass of FlightDetailsFragment that fills its dependencies, view fields, saved state and
 * click handling around the parent's lifecycle callbacks. onCreate injects services and resource
 * values and restores flightData and flightNotFound from the saved Bundle. onCreateView keeps the
 * root view in contentView_, and onViewCreated then triggers onViewChanged, which looks up each
 * child view through internalFindViewById and attaches the close-button listener. onDestroyView
 * clears the root and every view field until the next view is created. Both showError overloads
 * hand the parent's call to the UI thread, and instances come from builder(), which passes on the
 * arguments Bundle.
 */
package de.jalnora.aidu.offers.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ConnectionErrorView;
import de.jalnora.aidu.offers.FlightDataTask_;
import de.jalnora.aidu.offers.model.flightdata.FlightData;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.WebServiceErrorLogic_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlightDetailsFragment_
    extends FlightDetailsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's own notifier makes registerOnViewChangedListener inside
        // init_ attach to onViewChangedNotifier_; the previous notifier is put back afterwards so
        // later registrations go elsewhere.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate so the parent's onCreate already sees the injected
        // fields and the restored state.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so a lookup then leaves the
        // view fields null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root view supplied by the parent class wins; the flight_details_fragment layout is
        // inflated only when the parent returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.flight_details_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root and child views lets the old hierarchy be released while the fragment
        // object lives on; onViewChanged fills the fields again after the next onViewCreated.
        contentView_ = null;
        svContent = null;
        vFlightDataOutbound = null;
        vFlightDataInbound = null;
        pbLoading = null;
        rlNoFlightData = null;
        tvClose = null;
        vError = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Requires an attached activity, since getActivity() is dereferenced here and passed to
        // each getInstance_ call.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These values come from resources, so they can differ per device configuration.
        isTablet = resources_.getBoolean(R.bool.is_tablet);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        tracker = AiduTracker_.getInstance_(getActivity());
        flightDataTask = FlightDataTask_.getInstance_(getActivity(), this);
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(getActivity());
        // Restoring before afterInject$ and afterInject lets those hooks see the restored
        // flightData and flightNotFound.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on the listeners registered with this fragment's notifier, which
        // init_ set up to include this fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FlightDetailsFragment_.FragmentBuilder_ builder() {
        return new FlightDetailsFragment_.FragmentBuilder_();
    }

    @Override
    public<T> T getBean(Class<T> key) {
        // Unchecked cast; returns null when no bean was stored under the key.
        return ((T) beans_.get(key));
    }

    @Override
    public<T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        svContent = ((ScrollView) hasViews.internalFindViewById(R.id.sv_content));
        vFlightDataOutbound = ((FlightDataView) hasViews.internalFindViewById(R.id.v_flight_data_outbound));
        vFlightDataInbound = ((FlightDataView) hasViews.internalFindViewById(R.id.v_flight_data_inbound));
        pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_loading));
        rlNoFlightData = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_no_flight_data));
        tvClose = ((TextView) hasViews.internalFindViewById(R.id.tv_close));
        vError = ((ConnectionErrorView) hasViews.internalFindViewById(R.id.v_error));
        // The guard keeps a layout without tv_close from causing a NullPointerException.
        if (tvClose!= null) {
            tvClose.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FlightDetailsFragment_.this.onCloseButtonClick();
                }

            }
            );
        }
        // Called only after all view fields are bound, so afterViews$ can use them.
        afterViews$();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreSavedInstanceState_.
        outState.putParcelable("flightData", flightData);
        outState.putBoolean("flightNotFound", flightNotFound);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On first creation there is no Bundle, so the fields keep their defaults.
            return ;
        }
        flightData = savedInstanceState.getParcelable("flightData");
        // getBoolean yields false when the key is absent.
        flightNotFound = savedInstanceState.getBoolean("flightNotFound");
    }

    @Override
    public void showError(final int messageResourceId) {
        // Hands the parent's showError to the main thread with zero delay, so callers on other
        // threads can report errors without touching views directly.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                FlightDetailsFragment_.super.showError(messageResourceId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                FlightDetailsFragment_.super.showError(message);
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FlightDetailsFragment_.FragmentBuilder_, FlightDetailsFragment>
    {


        @Override
        public FlightDetailsFragment build() {
            // The arguments collected by the builder become the fragment's arguments.
            FlightDetailsFragment_ fragment_ = new FlightDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
