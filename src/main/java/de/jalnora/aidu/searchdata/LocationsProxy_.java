/*
 * Subclass of LocationsProxy that is obtained through getInstance_, which creates a new instance
 * on every call. It holds a Context and an optional root fragment. rebind replaces the context,
 * and init_ is empty, so neither construction nor rebind does more than store these references.
 */
package de.jalnora.aidu.searchdata;

import android.content.Context;

public final class LocationsProxy_
    extends LocationsProxy
{

    private Context context;

    private Object rootFragment;

    private LocationsProxy_(Context context) {
        this.context = context;
        init_();
    }

    private LocationsProxy_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static LocationsProxy_ getInstance_(Context context) {
        return new LocationsProxy_(context);
    }

    public static LocationsProxy_ getInstance_(Context context, Object rootFragment) {
        return new LocationsProxy_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    private void init_() {
    }

}
