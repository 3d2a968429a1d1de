/*
 * Slides the details container and then the further-details container sideways, both with true, -1
 * and null, using the views exposed by the delegate given to the constructor.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior;

import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.ViewsPropertyDelegate;

public class ReviewsDoubleLocationBehavior implements FragmentLocationBehavior {

	/**
	 * Set once by the constructor and also passed to the helper on each call.
	 */
	private ViewsPropertyDelegate delegate;

	public ReviewsDoubleLocationBehavior(ViewsPropertyDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public void show(AnimationHelper animationHelper) {
		animationHelper.animateFragmentViewSideways(delegate.getDetailsFragmentContainer(), delegate, true, -1, null);
		animationHelper.animateFragmentViewSideways(delegate.getFurtherDetailsContainer(), delegate, true, -1, null);

	}
}
