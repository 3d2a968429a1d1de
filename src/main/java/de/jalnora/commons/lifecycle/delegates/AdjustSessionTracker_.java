/*
 * Subclass of AdjustSessionTracker that carries the Android context and an optional root fragment.
 * Each getInstance_ call builds a new instance, so callers never share one. The fields only hold
 * references, and init_ does nothing, so constructing, rebinding and calling getInstance_ have no
 * other effects.
 */
package de.jalnora.commons.lifecycle.delegates;

import android.content.Context;

public final class AdjustSessionTracker_
    extends AdjustSessionTracker
{

    private Context context;
    private Object rootFragment;

    private AdjustSessionTracker_(Context context) {
        this.context = context;
        init_();
    }

    private AdjustSessionTracker_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static AdjustSessionTracker_ getInstance_(Context context) {
        return new AdjustSessionTracker_(context);
    }

    public static AdjustSessionTracker_ getInstance_(Context context, Object rootFragment) {
        return new AdjustSessionTracker_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Replaces only the context; rootFragment keeps whatever was set at construction, and the
     * empty init_ is run again.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}
