/*
 * Slides the details container and then the picture container sideways, both with true, -1 and
 * null, taking the views from the delegate passed to the constructor.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior;

import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.ViewsPropertyDelegate;

public class PhotoDoubleLocationBehavior implements FragmentLocationBehavior {

	private ViewsPropertyDelegate delegate;

	public PhotoDoubleLocationBehavior(ViewsPropertyDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public void show(AnimationHelper animationHelper) {
		// Unlike the other two-container behaviors, this one animates the picture container in
		// place of the further-details container.
		animationHelper.animateFragmentViewSideways(delegate.getDetailsFragmentContainer(), delegate, true, -1, null);
		animationHelper.animateFragmentViewSideways(delegate.getPictureFragmentContainer(), delegate, true, -1, null);

	}
}
