package de.jalnora.aidu.payment.ui;

import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.ScrollView;

/**
 * Makes sure that a child of a {@link ScrollView} is unfocused when the user scrolls,
 * by moving the focus to the scroll view itself.
 */
public class UnfocusChildOnScroll {

  public UnfocusChildOnScroll(final ScrollView scrollView) {
    // Runs on every scroll event. Giving focus to the scroll view takes it away from whichever
    // child held it.
    scrollView.addOnScrollHandler(new EventHandler() {
      @Override
      public void handleEvent(Object data) {
        scrollView.requestFocus();
      }
    });
  }
}
