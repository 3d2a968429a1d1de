/*
 * Builds a new payment client on each getInstance_ call. It injects the webservice exception
 * handler and the shared cookie interceptor, then creates the rest template before adding
 * interceptors.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.commons.webservice.WebserviceExceptionHandler_;

public class PaymentClient_
    extends PaymentClient
{

    private Context context_;

    private PaymentClient_(Context context) {
        context_ = context;
        init_();
    }

    public static PaymentClient_ getInstance_(Context context) {
        return new PaymentClient_(context);
    }

    private void init_() {
        exceptionHandler = WebserviceExceptionHandler_.getInstance_(context_);
        cookiePersistingRequestInterceptor = CookiePersistingRequestInterceptor_.getInstance_(context_);
        context = context_;
        createRestTemplate();
        // Runs last, once the interceptor, context and template are all in place.
        injectInterceptors();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
