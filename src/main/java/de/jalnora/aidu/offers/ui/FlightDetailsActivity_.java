/*
 * Adds startup wiring, view-change callbacks, a bean registry and an intent builder to
 * FlightDetailsActivity. onCreate makes this activity's notifier current while init_ registers the
 * activity as its listener and calls afterInject$. It then restores the previous notifier and sets
 * the flight_details_activity layout. Every setContentView variant fires the notifier, which calls
 * onViewChanged and so afterViews$ after each content change. Callers open the activity through
 * intent(...) with a context or a fragment, and the builder decides how it is launched.
 */
package de.jalnora.aidu.offers.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlightDetailsActivity_
  extends FlightDetailsActivity
  implements BeanHolder, HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ and super.onCreate both run while this activity's notifier is current, so
        // listeners registered during them attach to it. The previous notifier is restored before
        // the layout is set.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.flight_details_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    public static FlightDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new FlightDetailsActivity_.IntentBuilder_(context);
    }

    public static FlightDetailsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new FlightDetailsActivity_.IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // Beans are keyed by their exact class. A class that was never put returns null, and a
        // second put for the same class replaces the first.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews$();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<FlightDetailsActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, FlightDetailsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), FlightDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * An intent built from a fragment starts through that fragment. Otherwise an Activity
         * context starts for a result with any stored options. Any other context starts the
         * activity plainly, which drops requestCode and delivers no result.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
