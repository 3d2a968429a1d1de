/*
 * Wires AirportSelectionFragment to its layout and collaborators through the AndroidAnnotations
 * API. onCreate injects the error delegate, AirportsManager_, the tracker and the search proxy,
 * and restores the selection lists. onViewCreated then fires the view-change notification, which
 * binds the list view, the done button and item clicks to the base class handlers. Views are
 * dropped in onDestroyView, and FragmentBuilder_ creates instances of this class with arguments.
 */
package de.jalnora.aidu.search.airportselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AirportSelectionFragment_
    extends AirportSelectionFragment
    implements HasViews, BeanHolder, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_ .get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While init_ and super.onCreate run, this fragment's notifier is current, so the
        // registration in init_ goes to it; the previous notifier is restored afterward.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These collaborators are built for the hosting activity, and AirportsManager_ also
        // receives this fragment.
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        airportsManager = AirportsManager_.getInstance_(getActivity(), this);
        tracker = AiduTracker_.getInstance_(getActivity());
        searchDataProxy = SearchDataProxy_.getInstance_(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins. The layout is inflated only when the superclass returns
        // null, and the result is kept for internalFindViewById.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.airport_selection_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups return null
        // instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_ .findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lvAirports = ((ListView) hasViews.internalFindViewById(R.id.lv_airports));
        View view_tv_done = hasViews.internalFindViewById(R.id.tv_done);
        // The binding is skipped when the layout lacks the view, so a missing id leaves that
        // action without a handler instead of failing.
        if (view_tv_done!= null) {
            view_tv_done.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AirportSelectionFragment_.this.onDoneClicked();
                }

            });
        }
        if (lvAirports!= null) {
            lvAirports.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter item is either a group or an airport; onAirportItemSelected
                    // tells them apart.
                    AirportSelectionFragment_.this.onAirportItemSelected(parent.getAdapter().getItem(position));
                }

            });
        }
        afterViews$();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both references releases the old view hierarchy. Later lookups return null
        // until a new view is created.
        contentView_ = null;
        lvAirports = null;
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The superclass has already written its own keys; these two keys are the ones
        // restoreSavedInstanceState_ reads back.
        outState.putParcelableArrayList("selectedAirportGroups", selectedAirportGroups);
        outState.putParcelableArrayList("selectedAirports", selectedAirports);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A fresh start has no bundle and keeps the field defaults.
        if (savedInstanceState == null) {
            return;
        }
        selectedAirportGroups = savedInstanceState.getParcelableArrayList("selectedAirportGroups");
        selectedAirports = savedInstanceState.getParcelableArrayList("selectedAirports");
    }

    @Override
    public void showError(final int messageResourceId) {
        // The superclass call is queued on the UI thread with no delay, so callers on any thread
        // can report errors; the message appears after this method returns.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AirportSelectionFragment_.super.showError(messageResourceId);
            }
        }, 0);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AirportSelectionFragment_.super.showError(message);
            }
        }, 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AirportSelectionFragment>
    {


        @Override
        public AirportSelectionFragment build() {
            // Builds this subclass rather than the base class, so the injection and view binding
            // above take place.
            AirportSelectionFragment_ fragment_ = new AirportSelectionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
