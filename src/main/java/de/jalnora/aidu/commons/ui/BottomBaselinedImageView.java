package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that sets the baseline to the bottom of the image.
 * <p>
 * ImageViews like this can be used to line up images with text.
 *
 */
public class BottomBaselinedImageView extends ImageView {

	/**
	 * Standard constructor.
	 * 
	 * @param context
	 */
	public BottomBaselinedImageView(Context context) {
		super(context);
	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param attrs
	 */
	public BottomBaselinedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public BottomBaselinedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Returns the baseline of this view, which is the bottom boundary of the image, or 0 if there is no image.
	 */
	@Override
	public int getBaseline() {
		Drawable drawable = getDrawable();
		// 0 is the fallback when no image is set.
		if (drawable == null) {
			return 0;
		}

		// Measured from the view's top. Padding and image scaling are not taken into account, and
		// drawables without an intrinsic height return -1.
		int intrinsicHeight = drawable.getIntrinsicHeight();

		return intrinsicHeight;
	}
}
