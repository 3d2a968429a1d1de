/*
 * Sets up the GDPR privacy screen on GdprPrivacyActivity. onCreate makes a private
 * OnViewChangedNotifier current while init_ and super.onCreate run, then restores the previous
 * notifier and sets the privacy_activity layout. init_ injects nothing, this class registers no
 * listener itself, and every setContentView overload notifies the notifier after the layout
 * changes. A class-keyed bean map and a nested IntentBuilder_ for starting the screen from a
 * Context or Fragment complete it.
 */
package de.jalnora.aidu.legal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity to show privacy for the GDPR
 *
 */
public final class GdprPrivacyActivity_ extends GdprPrivacyActivity
    implements BeanHolder, HasViews {

    /**
     * Current notifier only during init_ and super.onCreate; notified after every setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old notifier is restored after super.onCreate so the static current notifier is left
        // as found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(de.jalnora.aidu.R.layout.privacy_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Empty, so the injection step in onCreate does nothing for this screen.
     */
    private void init_(Bundle savedInstanceState) {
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

    /**
     * At most one instance per class; getBean returns null for a type never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        return ((T) beans_.get(type));
    }

    public <T> void putBean(Class<T> type, T instance) {
        beans_.put(type, instance);
    }

    public static GdprPrivacyActivity_.IntentBuilder_ intent(Context context) {
        return new GdprPrivacyActivity_.IntentBuilder_(context);
    }

    public static GdprPrivacyActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new GdprPrivacyActivity_.IntentBuilder_(fragment);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GdprPrivacyActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GdprPrivacyActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), GdprPrivacyActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launches through the Fragment first, then through an Activity context with
            // lastOptions; any other context starts without a request code, so no result returns.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if ((context instanceof Activity)) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }
    }

}
