/*
 * Runs AirportSelectionActivity with view and extra binding from the AndroidAnnotations API.
 * onCreate reads the three airport lists from the intent extras and inflates the layout. The
 * resulting view-change notification locates the fragment and calls initFragment with those lists.
 * IntentBuilder_ is the counterpart that writes the lists under the same extra keys and starts the
 * screen. Beans handed over by other components are kept in a map keyed by their class.
 */
package de.jalnora.aidu.search.airportselection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.search.model.AirportGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AirportSelectionActivity_
    extends AirportSelectionActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean was put for the class. The cast is unchecked, so a wrongly
        // stored type only fails at the caller's assignment.
        return ((T) beans_ .get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's own notifier is current only while init_ and super.onCreate run, so the
        // registration in init_ goes to it rather than to an outer notifier; the previous notifier
        // is put back afterward.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Inflating the layout goes through the override below, which fires onViewChangedNotifier_
        // and so onViewChanged. The extras are already injected by then, so initFragment sees
        // them.
        setContentView(R.layout.airport_selection_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate, so the lists are in place before any later
        // lifecycle step uses them.
        injectExtras_();
        afterInject$();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fragment is looked up by its id in the inflated layout. If the layout lacks it, the
        // field is null and initFragment then fails.
        airportSelectionFragment = ((AirportSelectionFragment) findSupportFragmentById(R.id.airport_selection_fragment));
        afterViews$();
        initFragment();
    }

    private Fragment findSupportFragmentById(int id) {
        return this.getSupportFragmentManager().findFragmentById(id);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_ .containsKey(AIRPORT_GROUPS_EXTRA)) {
                // A missing key keeps the field's current list, so absent extras leave the empty
                // defaults from the base class.
                airportGroups = extras_.getParcelableArrayList(AIRPORT_GROUPS_EXTRA);
            }
            if (extras_ .containsKey(SELECTED_AIRPORT_GROUPS_EXTRA)) {
                selectedAirportGroups = extras_.getParcelableArrayList(SELECTED_AIRPORT_GROUPS_EXTRA);
            }
            if (extras_ .containsKey(SELECTED_AIRPORTS_EXTRA)) {
                selectedAirports = extras_.getParcelableArrayList(SELECTED_AIRPORTS_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Only the fields are replaced here; the fragment keeps the lists it got until
        // initFragment runs again.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * These keys are shared by injectExtras_ and the builder methods. Changing one side alone
     * makes containsKey miss, and the screen starts with empty lists.
     */
    public static final String AIRPORT_GROUPS_EXTRA = "airportGroups";
    public static final String SELECTED_AIRPORT_GROUPS_EXTRA = "selectedAirportGroups";
    public static final String SELECTED_AIRPORTS_EXTRA = "selectedAirports";

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AirportSelectionActivity_.class);
        }

        public IntentBuilder_(Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), AirportSelectionActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // An intent built from a fragment is started from that fragment, so the result returns
            // to it. An Activity context starts for result with lastOptions. Any other context
            // starts without a result and ignores requestCode.
            if (fragmentSupport_!= null) {
                fragmentSupport_ .startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ airportGroups(ArrayList<AirportGroup> airportGroups) {
            return super.extra(AirportSelectionActivity_.AIRPORT_GROUPS_EXTRA, airportGroups);
        }

        public IntentBuilder_ selectedAirportGroups(ArrayList<AirportGroup> selectedAirportGroups) {
            return super.extra(AirportSelectionActivity_.SELECTED_AIRPORT_GROUPS_EXTRA, selectedAirportGroups);
        }

        public IntentBuilder_ selectedAirports(ArrayList<Airport> selectedAirports) {
            return super.extra(AirportSelectionActivity_.SELECTED_AIRPORTS_EXTRA, selectedAirports);
        }

    }

}
