/*
 * Creates MinimalisticProgressDialogManager instances and fills their activity field from the
 * given context. If the context is not a FragmentActivity, it only logs a warning and leaves
 * activity unset, and the base updateProgressVisibility(FragmentManager, ...) method then throws
 * IllegalStateException.
 */
package de.jalnora.commons.ui.dialogs;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

public final class MinimalisticProgressDialogManager_
    extends MinimalisticProgressDialogManager
{

    private Context context_;
    private Object rootFragment_;

    private MinimalisticProgressDialogManager_(Context context) {
        context_ = context;
        init_();
    }

    private MinimalisticProgressDialogManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new instance, so separate callers never share a manager.
     */
    public static MinimalisticProgressDialogManager_ getInstance_(Context context) {
        return new MinimalisticProgressDialogManager_(context);
    }

    public static MinimalisticProgressDialogManager_ getInstance_(Context context, Object rootFragment) {
        return new MinimalisticProgressDialogManager_(context, rootFragment);
    }

    private void init_() {
        if (context_ instanceof FragmentActivity) {
            activity = ((FragmentActivity) context_);
        } else {
            Log.w("MinimalisticProgressDia", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the @RootContext FragmentActivity won't be populated");
        }
    }

    /**
     * This call switches to another context and repeats the lookup, but a context that is not a
     * FragmentActivity keeps the previously bound activity, because init_ only logs in that case.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
