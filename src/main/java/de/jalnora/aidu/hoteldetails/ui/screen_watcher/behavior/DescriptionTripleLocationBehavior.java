/*
 * Slides three views sideways with identical arguments (true, -1, null): first the picture
 * container, then the details container, then the further-details container, all taken from the
 * delegate given to the constructor.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior;

import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.ViewsPropertyDelegate;

public class DescriptionTripleLocationBehavior implements FragmentLocationBehavior {

	private ViewsPropertyDelegate delegate;

	public DescriptionTripleLocationBehavior(ViewsPropertyDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public void show(AnimationHelper animationHelper) {
		// Unlike the two-container description behavior, this one includes the picture container
		// and animates it before the others.
		animationHelper.animateFragmentViewSideways(delegate.getPictureFragmentContainer(), delegate, true, -1, null);
		animationHelper.animateFragmentViewSideways(delegate.getDetailsFragmentContainer(), delegate, true, -1, null);
		animationHelper.animateFragmentViewSideways(delegate.getFurtherDetailsContainer(), delegate, true, -1, null);

	}
}
