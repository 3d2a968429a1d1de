/*
 * Animates three delegate containers sideways, where the first two share one setting and the last
 * differs: details and further details get false and -2, while the detailed-review container gets
 * true and -1.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior;

import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.ViewsPropertyDelegate;

public class DetailedReviewDoubleLocationBehavior implements FragmentLocationBehavior {

	private ViewsPropertyDelegate delegate;

	public DetailedReviewDoubleLocationBehavior(ViewsPropertyDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public void show(AnimationHelper animationHelper) {
		animationHelper.animateFragmentViewSideways(delegate.getDetailsFragmentContainer(), delegate, false, -2, null);
		animationHelper.animateFragmentViewSideways(delegate.getFurtherDetailsContainer(), delegate, false, -2, null);
		// The detailed-review container is animated last, after both calls that pass the -2 value.
		animationHelper.animateFragmentViewSideways(delegate.getDetailedReviewContainer(), delegate, true, -1, null);

	}
}
