package de.jalnora.aidu.payment.ui;

import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragmentActivity;
import de.jalnora.commons.ui.ScrollEvent;
import de.jalnora.commons.ui.ScrollView;

/**
 * Adds interaction to a {@link ScrollView} to hide the keyboard on the given
 * {@link BaseFragmentActivity} by initializing an Object of this class.
 *
 */
public class HideKeyboardOnScroll {

    /**
     * Creating the object is enough: the handler stays registered on the scroll view, so the
     * instance need not be kept.
     */
    public HideKeyboardOnScroll(ScrollView scrollView, BaseFragmentActivity activity) {
        OnScrollHandler scrollHandler = new OnScrollHandler(activity);

        // add Handler to scrollView
        scrollView.addOnScrollHandler(scrollHandler);
    }

    private class OnScrollHandler implements EventHandler {

        private final BaseFragmentActivity activity;

        public OnScrollHandler(BaseFragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleEvent(Object event) {
            // Every event from the scroll view is expected to be a ScrollEvent.
            ScrollEvent scrollEvent = (ScrollEvent) event;

            // touchScroll detected
            if (scrollEvent.isUserTouchScroll()) {
                activity.hideSoftKeyboard();
            }
        }
    }

}
