package de.jalnora.aidu.payment.ui;

import android.view.View;
import android.view.ViewGroup;

import de.jalnora.commons.ui.ScrollView;

/**
 * Toggles the submit button between the sticky variant (displayed at the bottom of the screen)
 * and the inline variant (displayed at the bottom of the scrolled view).
 * The sticky button only becomes visible if the content fits into the scroll view.
 */
public class StickyButtonToggler {
  /**
   * value of {@link #scrollView}.getHeight() during last execution of {@link #toggleButtonVisibility()}.
   */
  private int lastScrollViewHeight;

  /**
   * value of {@link #scrollContentView}.getHeight() during last execution of {@link #toggleButtonVisibility()}.
   */
  private int lastScrollContentHeight;

  private View inlineButton;
  private View stickyButton;

  /**
   * The scroll view's <b>container</b>.
   * That container's height corresponds to the height of {@link #scrollView}'s content, i.e. the actual height
   * of the page *without* the sticky button.
   */
  private View scrollContentView;
  private ScrollView scrollView;



  /**
   * @param scrollContentView the scroll view's <b>container</b>. That container's height corresponds to the
   *                          height of {@code scrollView}'s content, i.e. the actual height of the page *without*
   *                          the sticky button.
   */
  public StickyButtonToggler(ScrollView scrollView, ViewGroup scrollContentView, View inlineButton, View stickyButton) {
    this.scrollView = scrollView;
    this.scrollContentView = scrollContentView;
    this.inlineButton = inlineButton;
    this.stickyButton = stickyButton;

    // One handler serves both views. The scroll view's height and its content's height can each
    // change on their own, and either change can flip which button should be shown.
    LayoutChangeHandler layoutChangeHandler = new LayoutChangeHandler();
    scrollView.addOnLayoutChangeListener(layoutChangeHandler);
    scrollContentView.addOnLayoutChangeListener(layoutChangeHandler);
  }



  private class LayoutChangeHandler implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
        int oldBottom) {
      toggleButtonVisibility();
    }
  };

  /**
   * Once either {@link #scrollView}'s or {@link #scrollContentView}'s height actually changes,
   * show or hide the respective button.
   */
  private void toggleButtonVisibility() {
    int currentScrollViewHeight = scrollView.getHeight();
    int currentScrollContentHeight = scrollContentView.getHeight();

    // Layout callbacks also fire when no height changed, so nothing is done in that case. Both
    // remembered heights start at 0, so a first layout where both heights are 0 changes nothing.
    if (currentScrollViewHeight == lastScrollViewHeight && currentScrollContentHeight == lastScrollContentHeight) {
      return;
    }

    lastScrollViewHeight = currentScrollViewHeight;
    lastScrollContentHeight = currentScrollContentHeight;
    // Equal heights count as fitting. With a 800 px view, content of 800 px shows the sticky
    // button, and content of 801 px shows the inline one.
    boolean stickyButtonActive = currentScrollContentHeight <= currentScrollViewHeight;

    if (stickyButtonActive) {
      // Exactly one button is visible at a time. GONE is used rather than INVISIBLE, so the hidden
      // button takes no layout space.
      inlineButton.setVisibility(View.GONE);
      stickyButton.setVisibility(View.VISIBLE);
    } else {
      inlineButton.setVisibility(View.VISIBLE);
      stickyButton.setVisibility(View.GONE);
    }
  }
}
