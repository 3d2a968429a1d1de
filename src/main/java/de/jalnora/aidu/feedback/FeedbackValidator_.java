/*
 * Supplies a FeedbackValidator whose three error texts are read from the string resources of the
 * given context. Each getInstance_ call returns a new object, not a shared one. init_ runs in both
 * constructors and in rebind, so the messages always come from the most recently supplied context.
 */
package de.jalnora.aidu.feedback;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

public final class FeedbackValidator_
    extends FeedbackValidator
{

    private Context context_;
    private Object rootFragment_;

    private FeedbackValidator_(Context context) {
        context_ = context;
        init_();
    }

    private FeedbackValidator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FeedbackValidator_ getInstance_(Context context) {
        return new FeedbackValidator_(context);
    }

    public static FeedbackValidator_ getInstance_(Context context, Object rootFragment) {
        return new FeedbackValidator_(context, rootFragment);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        errorNoSelection = resources_.getString(R.string.error_no_selection);
        errorMessageTooShortTpl = resources_.getString(R.string.error_message_too_short_tpl);
        checkMail = resources_.getString(R.string.check_mail);
    }

    /**
     * Only the context is replaced and the texts reloaded. rootFragment_ keeps its earlier value.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
