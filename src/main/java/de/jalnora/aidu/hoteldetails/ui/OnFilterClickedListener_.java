/*
 * Subclass of OnFilterClickedListener created through getInstance_, which fills fragmentActivity
 * from the given Context.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

public final class OnFilterClickedListener_ extends OnFilterClickedListener {

    private Context context_;

    private Object rootFragment_;

    private OnFilterClickedListener_(Context context) {
        context_ = context;
        init_();
    }

    public static OnFilterClickedListener_ getInstance_(Context context) {
        return new OnFilterClickedListener_(context);
    }

    private void init_() {
        // Only a FragmentActivity context fills the field. Otherwise a warning is logged and
        // fragmentActivity keeps its earlier value: null for a new instance, or the previous
        // activity after rebind. With null, a later click would fail.
        if (context_ instanceof FragmentActivity) {
            fragmentActivity = ((FragmentActivity) context_);
        } else {
            Log.w("OnFilterClickedListener", "Due to Context class " + context_.getClass()
                    .getSimpleName() + ", the @RootContext FragmentActivity won't be populated");
        }
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private OnFilterClickedListener_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static OnFilterClickedListener_ getInstance_(Context context, Object rootFragment) {
        return new OnFilterClickedListener_(context, rootFragment);
    }
}
