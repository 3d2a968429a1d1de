/*
 * Provides a single shared WebServiceErrorLogic_ whose showWebserviceErrorDialog flag comes from
 * the show_webservice_error_dialog boolean resource. getInstance_ builds it once on first call,
 * runs init_ to read the flag, and returns the same object on every later call.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebServiceErrorLogic_
    extends WebServiceErrorLogic
{
    private Context context;

    private static WebServiceErrorLogic_ instance_;

    private Object rootFragment;

    private WebServiceErrorLogic_(Context context) {
        this.context = context;
    }

    private WebServiceErrorLogic_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
    }

    public static WebServiceErrorLogic_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is set aside during construction and restored
            // afterwards, so creating the singleton does not register with whichever notifier was
            // active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The instance is stored in a static field, so it keeps the application context rather
            // than the caller's context, which may be an activity with a shorter life.
            instance_ = new WebServiceErrorLogic_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        showWebserviceErrorDialog = context.getResources().getBoolean(R.bool.show_webservice_error_dialog);
    }

}
