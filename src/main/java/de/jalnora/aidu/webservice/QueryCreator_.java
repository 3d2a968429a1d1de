/*
 * Provides a single lazily created QueryCreator tied to the application context, detaching the
 * view-change notifier during construction and restoring it afterwards.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QueryCreator_
    extends QueryCreator
{
    private Context context_;
    private Object rootFragment_;
    private static QueryCreator_ instance_;

    private QueryCreator_(Context context) {
        context_ = context;
    }

    private QueryCreator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static QueryCreator_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new QueryCreator_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Left empty because QueryCreator declares no fields to inject.
     */
    private void init_() {
    }

}
