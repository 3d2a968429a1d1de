/*
 * Gives each getInstance_ caller a new DAO, with its context and its preferences wrapper for that
 * context.
 */
package de.jalnora.aidu.search;

import android.content.Context;

public final class DefaultParamsDao_ extends DefaultParamsDao {

    private Context context_;
    private Object rootFragment_;

    private DefaultParamsDao_(Context context) {
        context_ = context;
        init_();
    }

    private DefaultParamsDao_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DefaultParamsDao_ getInstance_(Context context) {
        return new DefaultParamsDao_(context);
    }

    public static DefaultParamsDao_ getInstance_(Context context, Object rootFragment) {
        return new DefaultParamsDao_(context, rootFragment);
    }

    private void init_() {
        // Both readDefaultSearchParams and writeDefaultParams dereference this wrapper, so it must
        // be set before either is called.
        defaultParamsSharedPreferences = new DefaultParamsSharedPreferences_(context_);
        context = context_;
    }

    /**
     * Creates a fresh preferences wrapper and context for the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
