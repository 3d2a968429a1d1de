/*
 * Image view that, on devices below Android M, wraps each image set through setImageDrawable in a
 * RippleDrawable tinted with transparentTouchHighlight; from M on, the image is set unchanged.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Extension of ImageView adding a ripple below Marshmallow
 *
 */
public class HighlightableImageView extends ImageView {

    /**
     * Ripple color, filled in by HighlightableImageView_ during construction.
     */
    int transparentTouchHighlight;

    public HighlightableImageView(Context context) {
        super(context);
    }

    public HighlightableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setImageDrawable(drawable);
        } else {
            RippleDrawable rippleDrawable =
                    new RippleDrawable(ColorStateList.valueOf(transparentTouchHighlight), drawable, null);
            super.setImageDrawable(rippleDrawable);
        }
    }
}
