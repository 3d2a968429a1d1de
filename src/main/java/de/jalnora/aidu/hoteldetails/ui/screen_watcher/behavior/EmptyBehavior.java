/*
 * A FragmentLocationBehavior whose show ignores the helper it receives and animates nothing.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior;

import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;

public class EmptyBehavior implements FragmentLocationBehavior {

	@Override
	public void show(AnimationHelper animationHelper) {
		//do nothing here
	}
}
