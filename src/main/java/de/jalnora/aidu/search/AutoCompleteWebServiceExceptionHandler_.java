/*
 * Gives each getInstance_ caller a new 404-tolerant handler whose webServiceErrorLogic is built
 * from the given context.
 */
package de.jalnora.aidu.search;

import android.content.Context;

import de.jalnora.aidu.webservice.WebServiceErrorLogic_;

public final class AutoCompleteWebServiceExceptionHandler_ extends AutoCompleteWebServiceExceptionHandler {

    private Context context_;
    private Object rootFragment_;

    private AutoCompleteWebServiceExceptionHandler_(Context context) {
        context_ = context;
        init_();
    }

    private AutoCompleteWebServiceExceptionHandler_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AutoCompleteWebServiceExceptionHandler_ getInstance_(Context context) {
        return new AutoCompleteWebServiceExceptionHandler_(context);
    }

    public static AutoCompleteWebServiceExceptionHandler_ getInstance_(Context context, Object rootFragment) {
        return new AutoCompleteWebServiceExceptionHandler_(context, rootFragment);
    }

    private void init_() {
        // webServiceErrorLogic is inherited and used by the base handler when it maps exceptions
        // other than a 404 to messages.
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
    }

    /**
     * Replaces the error logic with one built for the new context; rootFragment_ stays as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
