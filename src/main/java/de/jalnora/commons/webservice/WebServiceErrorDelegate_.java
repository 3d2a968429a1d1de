/*
 * Subclass of WebServiceErrorDelegate that is obtained through the static getInstance_ factories
 * and stores the Android context, plus an optional root fragment, that it was created with; the
 * dialog logic is inherited unchanged.
 */
package de.jalnora.commons.webservice;

import android.content.Context;

public final class WebServiceErrorDelegate_
    extends WebServiceErrorDelegate
{

    private Context context_;
    private Object rootFragment_;

    private WebServiceErrorDelegate_(Context context) {
        context_ = context;
        init_();
    }

    private WebServiceErrorDelegate_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call creates a new delegate; no instance is cached or shared.
     */
    public static WebServiceErrorDelegate_ getInstance_(Context context) {
        return new WebServiceErrorDelegate_(context);
    }

    public static WebServiceErrorDelegate_ getInstance_(Context context, Object rootFragment) {
        return new WebServiceErrorDelegate_(context, rootFragment);
    }

    /**
     * Replaces the stored context and runs init_ again; the root fragment stays as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
