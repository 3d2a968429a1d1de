/*
 * Provides one shared search-request interceptor with its CRM track task and tracker filled in.
 * getInstance_ builds it on the first call and returns that same object afterwards, so every
 * client using it shares one task and one tracker.
 */
package de.jalnora.aidu.crm;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.CrmTrackSearchRequestTask_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CrmTrackSearchRequestInterceptor_
    extends CrmTrackSearchRequestInterceptor
{

    private Context context_;
    private Object rootFragment_;
    private static CrmTrackSearchRequestInterceptor_ instance_;

    private CrmTrackSearchRequestInterceptor_(Context context) {
        context_ = context;
    }

    private CrmTrackSearchRequestInterceptor_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CrmTrackSearchRequestInterceptor_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active view notifier is set aside while the instance is built and put back
            // afterwards, so the caller's notifier is unchanged on return.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CrmTrackSearchRequestInterceptor_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        crmTrackSearchRequestTask = CrmTrackSearchRequestTask_.getInstance_(context_, rootFragment_);
        tracker = AiduTracker_.getInstance_(context_);
    }

}
