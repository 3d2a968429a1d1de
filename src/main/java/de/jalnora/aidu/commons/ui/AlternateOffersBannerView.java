/*
 * A FrameLayout with only the two standard constructors; AlternateOffersBannerView_ fills it with
 * the banner layout.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlternateOffersBannerView extends FrameLayout {

	public AlternateOffersBannerView(Context context) {
		super(context);
	}

	public AlternateOffersBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
