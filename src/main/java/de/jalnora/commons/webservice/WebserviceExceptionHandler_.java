/*
 * Subclass of WebserviceExceptionHandler that is obtained through the static getInstance_
 * factories and stores the Android context and optional root fragment that it was created with;
 * all exception mapping is inherited unchanged.
 */
package de.jalnora.commons.webservice;

import android.content.Context;

public final class WebserviceExceptionHandler_
    extends WebserviceExceptionHandler
{

    private Context context_;
    private Object rootFragment_;

    private WebserviceExceptionHandler_(Context context) {
        context_ = context;
        init_();
    }

    private WebserviceExceptionHandler_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call creates a new handler, and so a new ObjectMapper, because the mapper field is
     * initialised per instance.
     */
    public static WebserviceExceptionHandler_ getInstance_(Context context) {
        return new WebserviceExceptionHandler_(context);
    }

    public static WebserviceExceptionHandler_ getInstance_(Context context, Object rootFragment) {
        return new WebserviceExceptionHandler_(context, rootFragment);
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
