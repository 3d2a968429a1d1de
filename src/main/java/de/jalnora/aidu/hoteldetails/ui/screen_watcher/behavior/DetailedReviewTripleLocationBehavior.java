/*
 * Moves the same three containers as the two-container detailed-review behavior, but the
 * further-details container here takes true with -2, so only the details container receives false.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior;

import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.ViewsPropertyDelegate;

public class DetailedReviewTripleLocationBehavior implements FragmentLocationBehavior {

	private ViewsPropertyDelegate delegate;

	public DetailedReviewTripleLocationBehavior(
			ViewsPropertyDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public void show(AnimationHelper animationHelper) {
		animationHelper.animateFragmentViewSideways(delegate.getDetailsFragmentContainer(), delegate,
							false, -2, null);
		// Shares the -2 value with the details call but takes the true flag that the
		// detailed-review call also uses.
		animationHelper.animateFragmentViewSideways(delegate.getFurtherDetailsContainer(), delegate, true, -2, null);
		animationHelper.animateFragmentViewSideways(delegate.getDetailedReviewContainer(), delegate, true, -1, null);
	}
}
