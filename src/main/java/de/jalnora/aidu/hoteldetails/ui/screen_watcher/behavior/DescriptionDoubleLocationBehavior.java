/*
 * Slides the details container and then the further-details container sideways, both with the same
 * arguments (true, -1, null), taking both views from the delegate given to the constructor.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior;

import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.ViewsPropertyDelegate;

public class DescriptionDoubleLocationBehavior implements FragmentLocationBehavior {

	/**
	 * Set once by the constructor and also handed to the helper on every call.
	 */
	private ViewsPropertyDelegate delegate;

	public DescriptionDoubleLocationBehavior(ViewsPropertyDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public void show(AnimationHelper animationHelper) {
		animationHelper.animateFragmentViewSideways(delegate.getDetailsFragmentContainer(), delegate, true, -1, null);
		animationHelper.animateFragmentViewSideways(delegate.getFurtherDetailsContainer(), delegate, true, -1, null);

	}
}
