/*
 * Moves a quick-return bar over a ListView in step with the user's drags. A drag shifts the bar's
 * top margin between minus its height and 0. When scrolling stops or flings, the bar animates to
 * fully shown or fully hidden, depending on whether at least half of it is visible. The bar's
 * shadow fades in once the list leaves its top, and scroll callbacks are also forwarded to the
 * image loader's pause listener. The handler needs both the list's touch and scroll callbacks. The
 * bar's layout params must be RelativeLayout.LayoutParams.
 */
package de.jalnora.aidu.hotels.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import de.jalnora.aidu.commons.ui.animation.AlphaAnimation;
import de.jalnora.aidu.commons.ui.animation.RelativeLayoutMarginTopAnimation;

public class QuickReturnViewHandler implements OnTouchListener, OnScrollListener {

    // View
    private final ListView listView;
    /**
     * Minimum finger movement in pixels before a move counts as a drag.
     */
    private final int scaledTouchSlop;
    /**
     * Package-visible so QuickReturnLayoutRunnable can request its layout.
     */
    final View quickReturnView;
    private View quickReturnViewShadow;
    private View headerSpaceView;
    // Image retrieving
    private PauseOnScrollListener pauseOnScrollListener;

    // Touch state
    private boolean isDragging;
    /**
     * Null until the first ACTION_DOWN; updated on each drag move so each delta covers only the
     * newest movement.
     */
    private Float touchDownPosY;
    /**
     * Set in onScroll and read when scrolling stops.
     */
    private int lastFirstVisibleItem;

    /**
     * Show/hide animation in progress, or null; its target lets repeated requests for the same
     * target be skipped.
     */
    private RelativeLayoutMarginTopAnimation searchBarShowHideAnimation;
    private AlphaAnimation dropShadowFadeAnimation;

    public static final int SEARCH_BAR_SHOW_HIDE_DURATION_MS = 250;
    public static final int SEARCH_BAR_SHADOW_FADE_DURATION_MS = 400;

    public QuickReturnViewHandler(final ListView listView, final View quickReturnView, View quickReturnViewShadow) {
        this.isDragging = false;
        // Keeps image loading during touch scrolling but pauses it during flings.
        this.pauseOnScrollListener = new PauseOnScrollListener(ImageLoader.getInstance(), false, true);

        this.listView = listView;
        this.quickReturnView = quickReturnView;
        this.quickReturnViewShadow = quickReturnViewShadow;

        this.scaledTouchSlop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
    }

    /**
     * Animates the bar to fully shown and fades the shadow in.
     */
    public void resetViews() {
        adjustSearchBarVisibility(0);
        setSearchBarDropShadowVisible(true);
    }

    /**
     * Removes the previous spacer first, so repeated calls do not stack headers; the spacer keeps
     * the first rows from starting under the bar.
     */
    public void initializeHeaderSpaceView(final int height) {
        if (headerSpaceView != null) {
            listView.removeHeaderView(headerSpaceView);
        }

        headerSpaceView = new View(listView.getContext());
        listView.addHeaderView(headerSpaceView);
       // Set after adding, using AbsListView.LayoutParams as list children require.
       headerSpaceView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));

        applyHeaderSpaceLegacyWorkaround();
    }

    @Deprecated
    private void applyHeaderSpaceLegacyWorkaround() {
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Returns false early when the first row and the last counted row are both on screen. With
        // an adapter count of 11, one header and no footer, adapterSize is 10 and a last visible
        // position of 10 becomes 9 = 10 - 1.
        final int adapterSize = listView.getAdapter().getCount() - 1;
        int lastVisiblePosition = listView.getLastVisiblePosition();
        lastVisiblePosition -= listView.getHeaderViewsCount() + listView.getFooterViewsCount();

        if (listView.getFirstVisiblePosition() == 0 && lastVisiblePosition == adapterSize - 1) {
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // New gesture: record its start and require the slop again before dragging.
            touchDownPosY = event.getY();
            this.isDragging = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Without a preceding ACTION_DOWN there is no reference position yet
            if (touchDownPosY == null) {
                return false;
            }
            float deltaY = event.getY() - touchDownPosY;

            // No dragging has started yet. We may block on delta changes up to the touch slop to be
            // able to capture a click
            if (!this.isDragging) {
                // With a 16 px slop, a 10 px move returns false; a -20 px move starts a drag that
                // counts as -4 px.
                if (Math.abs(deltaY) < this.scaledTouchSlop) {
                    return false;
                } else {
                    // Just dragging one direction is not enough, we have to correct the y
                    // coordinates to exclude the already 'miscaptured' touch
                    deltaY += deltaY > 0 ? -this.scaledTouchSlop : this.scaledTouchSlop;
                }
            }

            // Rebase so the next move adds only its own distance.
            touchDownPosY = event.getY();
            this.isDragging = true;
            // Stops any snap animation so it does not fight the finger.
            cancelSearchBarOffsetAnimation();

            final int screenCompensation = quickReturnView.getHeight();
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) quickReturnView.getLayoutParams();
            // With height 120 and margin -100, a delta of -50 gives -150, clamped to -120; margin
            // -10 with +30 gives 20, clamped to 0.
            layoutParams.topMargin = (int) (layoutParams.topMargin + deltaY);
            //-quickReturnView.getHeight() will exactly hide the search bar from the user
            layoutParams.topMargin = Math.min(layoutParams.topMargin, 0);
            layoutParams.topMargin = Math.max(layoutParams.topMargin, -screenCompensation);
            quickReturnView.requestLayout();
        }
        // Every path returns false, so the list always gets the touch and scrolls too.
        return false;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        pauseOnScrollListener.onScrollStateChanged(view, scrollState);

        // When scrolling stops away from the top, the bar snaps to the nearer state; at the top it
        // is always fully shown.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            if (lastFirstVisibleItem != 0) {
                adjustSearchBarVisibility();
            } else {
                adjustSearchBarVisibility(0);
            }
        } else {
            // During touch scroll or fling, cancel any snap so the bar stays where the drag left
            // it.
            cancelSearchBarOffsetAnimation();
        }

        // A fling snaps the bar at once, after the cancel above.
        if (scrollState == OnScrollListener.SCROLL_STATE_FLING) {
            adjustSearchBarVisibility();
        }
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        pauseOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        lastFirstVisibleItem = firstVisibleItem;

        if (headerSpaceView != null) {
            // The shadow shows once the spacer is partly scrolled off or the first row is past it,
            // and hides at the very top.
            setSearchBarDropShadowVisible(headerSpaceView.getTop() < 0 || firstVisibleItem > 0);
        }
    }

    private void adjustSearchBarVisibility() {
        int visibleHeight = quickReturnView.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) quickReturnView.getLayoutParams();
        // Hides when less than half shows: height 120, margin -70 leaves 50 < 60, so target is
        // -120; margin -50 leaves 70, so target is 0.
        int targetMarginTop = visibleHeight + layoutParams.topMargin < visibleHeight / 2 ? -visibleHeight : 0;
        adjustSearchBarVisibility(targetMarginTop);

    }

    private void adjustSearchBarVisibility(int targetMarginTop) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) quickReturnView.getLayoutParams();
        // Nothing to do if the bar already sits at the target or is already animating toward it; a
        // different target replaces the animation.
        if (layoutParams.topMargin == targetMarginTop) {
            return;
        }
        if (this.searchBarShowHideAnimation != null) {
            if (this.searchBarShowHideAnimation.getTargetMarginTop() == targetMarginTop) {
                return;
            } else {
                cancelSearchBarOffsetAnimation();
            }
        }

        this.searchBarShowHideAnimation = new RelativeLayoutMarginTopAnimation(quickReturnView, targetMarginTop, SEARCH_BAR_SHOW_HIDE_DURATION_MS);
        quickReturnView.startAnimation(searchBarShowHideAnimation);
    }

    private void cancelSearchBarOffsetAnimation() {
        // Clears the view's animation even when no reference is held; dropping the reference stops
        // a stale target from short-circuiting the next adjust.
        quickReturnView.clearAnimation();
        if (this.searchBarShowHideAnimation == null) {
            return;
        }
        this.searchBarShowHideAnimation.cancel();
        this.searchBarShowHideAnimation = null;
    }

    private void setSearchBarDropShadowVisible(boolean isVisible) {
        if (quickReturnViewShadow == null) {
            return;
        }

        final float alpha = isVisible == true ? 1 : 0;

        // A new fade starts only when the target alpha changes, so frequent onScroll calls do not
        // restart it.
        if ((this.dropShadowFadeAnimation == null || this.dropShadowFadeAnimation.getTargetAlpha() != alpha)) {
            this.dropShadowFadeAnimation = new AlphaAnimation(quickReturnViewShadow, alpha, SEARCH_BAR_SHADOW_FADE_DURATION_MS);
            quickReturnViewShadow.startAnimation(dropShadowFadeAnimation);
        }
    }
}
