/*
 * Defines the single show method each behavior class implements to animate its own set of
 * containers through the given helper.
 */
package de.jalnora.aidu.hoteldetails.ui.screen_watcher.behavior;

import de.jalnora.aidu.hoteldetails.ui.AnimationHelper;

public interface FragmentLocationBehavior {

	public void show(AnimationHelper animationHelper);


}
