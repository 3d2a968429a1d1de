package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import de.jalnora.aidu.R;

import org.androidannotations.annotations.EView;

/**
 * Resizes its height/width to keep the aspect ratio of the content image of this view.
 */
@EView
public class AspectRatioImageView extends HighlightableImageView {

	/**
	 * When true and a drawable is set, the drawable's intrinsic size replaces the configured
	 * factors.
	 */
	private boolean aspectRatioFromImage;

	private int aspectRatioWidthFactor = 4, aspectRatioHeightFactor = 3;

	private AspectRatioType type;

	private enum AspectRatioType { KEEP_WIDTH, KEEP_HEIGHT }


	/**
	 * Basic constructor.
	 *
	 * @param context Application context
	 */
	public AspectRatioImageView(Context context) {
		super(context);
	}

	/**
	 * Constructor including attributes.
	 *
	 * @param context Application context
	 * @param attrs Attributes
	 */
	public AspectRatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * Initializes some internal values.
	 * @param context
	 * @param attrs
	 */
	private void init(final Context context, final AttributeSet attrs) {
		if (null != attrs) {
	        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
	        try {
	        	aspectRatioFromImage = array.getBoolean(R.styleable.AspectRatioImageView_aspectRatioFromImage, false);
	        	// Defaults give a 4:3 ratio when the attributes are not set.
	        	aspectRatioWidthFactor = array.getInteger(R.styleable.AspectRatioImageView_aspectRatioWidth, 4);
	        	aspectRatioHeightFactor = array.getInteger(R.styleable.AspectRatioImageView_aspectRatioHeight, 3);
	        	int typeIndex = array.getInteger(R.styleable.AspectRatioImageView_aspectRatioType, 0);
	        	// Index 0 is KEEP_WIDTH and 1 is KEEP_HEIGHT. Any other value throws
	        	// ArrayIndexOutOfBoundsException.
	        	type = AspectRatioType.values()[typeIndex];
	        } finally {
		        array.recycle();
			}
	    }
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// type stays null when the view is created without attributes, and that case falls through
		// to keeping the height.
		if (type == AspectRatioType.KEEP_WIDTH) {
			measureKeepingWidth(widthMeasureSpec);
		} else {
			measureKeepingHeight(heightMeasureSpec);
		}
	}

	/**
	 * Sets width and height of the view to keep the given views width and setting the height accordingly.
	 *
	 * @param widthMeasureSpec
	 */
    private void measureKeepingWidth(final int widthMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
		// Takes the spec size whatever its mode. For example, width 400 at 4:3 gives a height of
		// round(400 × 3/4) = 300.
		setMeasuredDimension(width, Math.round((float) width * getAspectRatio(true)));
    }
    
	/**
	 * Sets width and height of the view to keep the given views height and setting the width accordingly.
	 *
	 * @param heightMeasureSpec
	 */
    private void measureKeepingHeight(final int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(Math.round((float) height * getAspectRatio(false)), height);
    }

	/**
	 * Gets the aspect ratio of this view.
	 *
	 * @param inverted Denotation whether an inverted ratio should be returned
	 * @return The current aspect ratio
	 */
	private float getAspectRatio(boolean inverted) {
		Drawable d = getDrawable();

		// Drawables without an intrinsic size report -1, which then enters the ratio as is.
		float width = aspectRatioFromImage && null != d ? d.getIntrinsicWidth() : aspectRatioWidthFactor;
		float height = aspectRatioFromImage && null != d ? d.getIntrinsicHeight() : aspectRatioHeightFactor;

		return inverted ? height / width : width / height;
	}
}
