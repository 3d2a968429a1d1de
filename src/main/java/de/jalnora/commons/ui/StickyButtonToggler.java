package de.jalnora.commons.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * This class keeps track of a button's sticky state. It applies the correct sticky state during initial layout
 * and after layout changes including scroll changes.
 *
 */
public class StickyButtonToggler {

    private ScrollView scrollView;
    private View scrollContentView;
    private View inlineButton;
    private View stickyButton;

    // remember state since layout changes also fire when scrolling
    private int lastScrollViewHeight;
    /**
     * Both heights start at 0, so the first layout with non-zero heights always applies a state.
     */
    private int lastScrollContentHeight;

    /**
     * @param scrollView stickyButton will be shown or hidden, depending on the fit of scrollContent height to scrollView height
     * @param scrollContentView must generate layout change events
     * @param inlineButton will either be "inline" or in "sticky" visibility. Both can not be visible at the same time.
     * @param stickyButton will either stay sticky or be hidden. Both can not be visible at the same time.
     */
    public StickyButtonToggler(ScrollView scrollView, ViewGroup scrollContentView, View inlineButton, View stickyButton) {

        this.scrollView = scrollView;
        this.scrollContentView = scrollContentView;
        this.inlineButton = inlineButton;
        this.stickyButton = stickyButton;

        LayoutChangeHandler layoutChangeHandler = new LayoutChangeHandler();
        // One handler on both views, so a height change in either one triggers a check.
        scrollView.addOnLayoutChangeListener(layoutChangeHandler);
        scrollContentView.addOnLayoutChangeListener(layoutChangeHandler);

    }

    private void toggleButtonVisibility() {

        int newScrollViewHeight = scrollView.getMeasuredHeight();
        int newScrollContentHeight = scrollContentView.getMeasuredHeight();

        // Layout changes also fire while scrolling. Unless a height actually changed, nothing is
        // done.
        if (! (newScrollViewHeight != lastScrollViewHeight || newScrollContentHeight != lastScrollContentHeight) ) {
            return; // do nothing
        }

        lastScrollViewHeight = newScrollViewHeight;
        lastScrollContentHeight = newScrollContentHeight;
        // Equal heights count as fitting. Exactly one of the two buttons is visible afterwards.
        boolean isButtonStickyVisible = newScrollContentHeight <= newScrollViewHeight;

        if(isButtonStickyVisible) {
            inlineButton.setVisibility(View.GONE);
            stickyButton.setVisibility(View.VISIBLE);
        } else {
            stickyButton.setVisibility(View.GONE);
            inlineButton.setVisibility(View.VISIBLE);
        }

    }

    private class LayoutChangeHandler implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Posted so that measured heights are final and visibility is not changed inside a
            // layout pass.
            v.post(new Runnable() {
                @Override
                public void run() {
                    toggleButtonVisibility();
                }
            });
        }
    }
}
