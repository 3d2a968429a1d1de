/*
 * Supplies an intent builder whose target service class is SessionManager_, so callers start this
 * subclass through SessionManager_.intent(context).
 */
package de.jalnora.aidu.payment.session;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public class SessionManager_ extends SessionManager {


    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ServiceIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, SessionManager_.class);
        }

    }

}
