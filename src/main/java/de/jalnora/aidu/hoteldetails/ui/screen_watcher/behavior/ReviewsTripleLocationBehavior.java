/*
 * Slides the picture, details and further-details containers sideways in that order with identical
 * arguments (true, -1, null), all taken from the delegate passed to the constructor.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior;

import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.ViewsPropertyDelegate;

public class ReviewsTripleLocationBehavior implements FragmentLocationBehavior {

	private ViewsPropertyDelegate delegate;

	public ReviewsTripleLocationBehavior(ViewsPropertyDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public void show(AnimationHelper animationHelper) {
		// The picture container is animated first here, while the two-container reviews behavior
		// leaves it out.
		animationHelper.animateFragmentViewSideways(delegate.getPictureFragmentContainer(), delegate, true, -1, null);
		animationHelper.animateFragmentViewSideways(delegate.getDetailsFragmentContainer(), delegate, true, -1, null);
		animationHelper.animateFragmentViewSideways(delegate.getFurtherDetailsContainer(), delegate, true, -1, null);

	}
}
