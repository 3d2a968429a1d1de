package de.jalnora.aidu.regions.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Top region row with a background image that is tinted while the row is pressed.
 */
public class RegionsListTopLevelItemView extends RegionsListItemView {
	/**
	 * The duration of the fade animation in milliseconds.
	 */
	private static final int FADE_DURATION_MS = 400;

	/**
	 * The background image view.
	 */
	ImageView ivBackground;

	/**
	 * The color filter that is applied to the image view when touching the view
	 */
	private PorterDuffColorFilter pressedStateColorFilter;

	/**
	 * The transparent touch highlight color specified in colors.xml.
	 */
	int transparentTouchHighlight;

	/**
	 * Standard constructor.
	 * 
	 * @param context
	 *            The context.
	 */
	public RegionsListTopLevelItemView(Context context) {
		super(context);
	}

	/**
	 * Create an own color filter to avoid calling {@link android.graphics.drawable.Drawable#mutate()} every time the pressed state changes.
	 */
	protected void afterInject() {
		// Must run after transparentTouchHighlight is assigned, otherwise the filter is built from
		// the field's default value.
		pressedStateColorFilter = new PorterDuffColorFilter(transparentTouchHighlight, PorterDuff.Mode.SCREEN);
	};

	@Override
	protected void drawableStateChanged() {
		// Called on every state change. The filter is applied only while pressed and cleared for
		// every other state.
		super.drawableStateChanged();

		if (isPressed()) {
			applyHighlight();
		} else {
			clearHighlight();
		}
	}

	/**
	 * Load and display the background image.
	 * 
	 * @param imageUrl
	 *            The url of the image.
	 */
	public void setImage(String imageUrl) {
		// Uses the shared ImageLoader instance, which loads the image asynchronously into
		// ivBackground.
		ImageLoader.getInstance().displayImage(imageUrl, ivBackground);
	}

	/**
	 * Hide and clear the background image.
	 */
	public void unsetImage() {
		// Alpha 0 hides the view, and the bitmap is cleared so the old image is not kept.
		ivBackground.setAlpha(0f);
		ivBackground.setImageBitmap(null);
	}

	/**
	 * Apply the highlight to the image.
	 */
	private void applyHighlight() {
		ivBackground.setColorFilter(pressedStateColorFilter);
	}

	/**
	 * Remove the highlight from the image.
	 */
	private void clearHighlight() {
		ivBackground.clearColorFilter();
	}
}
