/*
 * Forwards the screen's resume and pause callbacks to the Adjust SDK so that it tracks session
 * time.
 */
package de.jalnora.commons.lifecycle.delegates;

import com.adjust.sdk.Adjust;

import de.jalnora.commons.lifecycle.LifeCycleDelegate;

/**
 * A lifecycle delegate that only reports when the screen becomes visible or hidden, with no state
 * of its own.
 */
public class AdjustSessionTracker extends LifeCycleDelegate {

    @Override
    public void onResume() {
        Adjust.onResume();
    }

    @Override
    public void onPause() {
        Adjust.onPause();
    }
}
