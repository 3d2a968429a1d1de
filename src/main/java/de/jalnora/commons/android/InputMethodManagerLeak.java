package de.jalnora.commons.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Up to Android 6 the InputMethodManager keeps the last focused view (and so its activity) after
 * the activity is destroyed. {@link #fixFocusedViewLeak(Application)} clears these references when
 * an activity is destroyed.
 */
public class InputMethodManagerLeak {

    private static final String TAG = InputMethodManagerLeak.class.getSimpleName();

    private static final String[] VIEW_FIELDS = {"mServedView", "mNextServedView", "mCurRootView"};

    public static void fixFocusedViewLeak(Application application) {
        // The leak exists only up to Marshmallow, and later versions hide these fields.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return;
        }
        final InputMethodManager inputMethodManager =
                (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                clearViewsOf(inputMethodManager, activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Sets to null each view field of the manager that holds a view of the destroyed activity.
     */
    private static void clearViewsOf(InputMethodManager inputMethodManager, Activity activity) {
        for (String name : VIEW_FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                synchronized (inputMethodManager) {
                    Object view = field.get(inputMethodManager);
                    if (view instanceof View && ((View) view).getContext() == activity) {
                        field.set(inputMethodManager, null);
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "Field " + name + " not cleared: " + e);
            }
        }
    }
}
