/*
 * Gives each getInstance_ caller a new eliminator. processParams only reads and changes the
 * SearchParams it receives, so no collaborators are set up, and both constructors just store their
 * arguments.
 */
package de.jalnora.aidu.search;

import android.content.Context;

public final class ObsoleteDestinationEliminator_ extends ObsoleteDestinationEliminator {

    private Context context_;
    private Object rootFragment_;

    private ObsoleteDestinationEliminator_(Context context) {
        context_ = context;
        init_();
    }

    private ObsoleteDestinationEliminator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ObsoleteDestinationEliminator_ getInstance_(Context context) {
        return new ObsoleteDestinationEliminator_(context);
    }

    public static ObsoleteDestinationEliminator_ getInstance_(Context context, Object rootFragment) {
        return new ObsoleteDestinationEliminator_(context, rootFragment);
    }

    /**
     * Only the stored context changes; init_ has nothing to rebuild.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
