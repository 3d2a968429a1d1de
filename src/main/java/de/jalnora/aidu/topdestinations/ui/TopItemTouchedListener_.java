/*
 * Creates TopItemTouchedListener instances whose ImageTouchFeedback is built from a context and an
 * optional root fragment. Every getInstance_ call returns a new object, so each item view gets its
 * own listener and feedback.
 */
package de.jalnora.aidu.topdestinations.ui;

import android.content.Context;

import de.jalnora.aidu.commons.ui.ImageTouchFeedback_;

public final class TopItemTouchedListener_
        extends TopItemTouchedListener
{


    private Context context_;
    private Object rootFragment_;

    private TopItemTouchedListener_(Context context) {
        context_ = context;
        init_();
    }

    private TopItemTouchedListener_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TopItemTouchedListener_ getInstance_(Context context) {
        return new TopItemTouchedListener_(context);
    }

    public static TopItemTouchedListener_ getInstance_(Context context, Object rootFragment) {
        return new TopItemTouchedListener_(context, rootFragment);
    }

    private void init_() {
        imageTouchFeedback = ImageTouchFeedback_.getInstance_(context_, rootFragment_);
    }

    /**
     * Replaces the context and builds a fresh ImageTouchFeedback with it, keeping the stored root
     * fragment.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
