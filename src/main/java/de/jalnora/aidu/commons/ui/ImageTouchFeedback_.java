/*
 * Creates ImageTouchFeedback objects bound to a context, reading the highlight color and building
 * the press filter during construction.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;

public final class ImageTouchFeedback_
    extends ImageTouchFeedback {

    private Context context_;
    private Object rootFragment_;

    private ImageTouchFeedback_(Context context) {
        context_ = context;
        init_();
    }

    private ImageTouchFeedback_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ImageTouchFeedback_ getInstance_(Context context) {
        return new ImageTouchFeedback_(context);
    }

    public static ImageTouchFeedback_ getInstance_(Context context, Object rootFragment) {
        return new ImageTouchFeedback_(context, rootFragment);
    }

    /**
     * The color has to be read before initFilter, which builds the filter from it.
     */
    private void init_() {
        transparentTouchHighlight = ContextCompat.getColor(context_, R.color.transparent_touch_highlight);
        context = context_;
        initFilter();
    }

    /**
     * Rereads the color from the new context and rebuilds the filter; a view already set uses the
     * new filter on its next press.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
