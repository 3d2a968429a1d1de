/*
 * Subclass whose getInstance_ factories return a new presenter on each call, storing a context and
 * an optional root fragment. init_ is empty, so rebind only replaces the stored context.
 */
package de.jalnora.commons.ui;

import android.content.Context;

public final class MessageDialogPresenter_
    extends MessageDialogPresenter
{

    private Context context_;
    private Object rootFragment_;

    private MessageDialogPresenter_(Context context) {
        context_ = context;
        init_();
    }

    private MessageDialogPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MessageDialogPresenter_ getInstance_(Context context) {
        return new MessageDialogPresenter_(context);
    }

    public static MessageDialogPresenter_ getInstance_(Context context, Object rootFragment) {
        return new MessageDialogPresenter_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
