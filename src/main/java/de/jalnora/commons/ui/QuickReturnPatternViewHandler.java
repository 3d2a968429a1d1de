/*
 * Makes a header view over a ListView slide away and back as the list is dragged, then snap fully
 * shown or hidden when scrolling stops. The owner forwards touch events to handleTouchEvent and
 * scroll-state changes to handleScrollStateChanged, and calls freeVelocityTracker when done. A
 * blank list header kept at the header's height reserves space beneath it. The header's
 * translation stays between -headerHeight and 0, and tracked velocity chooses the snap direction
 * and duration.
 */
package de.jalnora.commons.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

public class QuickReturnPatternViewHandler {

    public static final int HEADER_SHOW_HIDE_DURATION_MS = 250;
    /**
     * Cap in milliseconds for the snap animation; beyond it, position rather than velocity chooses
     * the target.
     */
    public static final int MAXIMUM_ANIMATION_DURATION = 200;
    private final ListView listView;
    private View header;
    private Adapter adapter;
    private int headerHeight;
    private View marginView;
    private boolean isDragging = false;
    /**
     * Null between gestures; handleScroll treats null as the start of a new drag.
     */
    private Float lastTouchPosition;
    private int scaledTouchSlop;
    private float finalTranslationY;
    private ViewPropertyAnimator animator;
    private VelocityTracker velocityTracker = VelocityTracker.obtain();

    public QuickReturnPatternViewHandler(ListView listView, View header, Adapter adapter, int scaledTouchSlop) {
        this.listView = listView;
        this.header = header;
        this.adapter = adapter;
        this.scaledTouchSlop = scaledTouchSlop;
        init();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void handleScrollStateChanged(AbsListView view, int scrollState) {
        // IDLE snaps at once; any other state first cancels a running snap, and FLING then starts
        // a new one.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            finishScroll();
        } else {
            cancelReviewsOffsetAnimation();
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            finishScroll();
        }
    }

    public boolean handleTouchEvent(MotionEvent event) {
        // When every item fits on screen, touches are ignored; false is always returned so the
        // ListView still handles the event.
        if (listCanNotScroll()) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startDrag(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            velocityTracker.addMovement(event);
            handleScroll(event);
        }
        return false;
    }

    public void freeVelocityTracker() {
        velocityTracker.recycle();
    }

    private void init() {
        marginView = new View(listView.getContext());
        // The margin view is attached only if the list has no headers yet; otherwise its parent
        // stays null, which finishScroll checks.
        if (listView.getHeaderViewsCount() == 0) {
            listView.addHeaderView(marginView);
            updateMarginViewHeight();
        }
        header.addOnLayoutChangeListener(new HeaderLayoutChangedListener());
    }

    private void updateMarginViewHeight() {
        // headerHeight starts at 0, so a header with no height yet changes nothing until the
        // layout listener fires.
        if (headerHeight == header.getHeight()) {
            return;
        }
        headerHeight = header.getHeight();
        marginView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        listView.requestLayout();
    }

    private void startDrag(MotionEvent event) {
        lastTouchPosition = event.getY();
        isDragging = false;
        velocityTracker.clear();
    }

    private boolean handleScroll(MotionEvent event) {

        // A move with no recorded position, for example after finishScroll cleared it, restarts
        // the drag.
        if (lastTouchPosition == null) {
            startDrag(event);
            return false;
        }

        float dY = event.getY() - lastTouchPosition;
        if (!isDragging) {
            // Moves inside the slop are ignored; then the slop is subtracted. Example: slop 8, dY
            // 10 downward gives a 2 px shift.
            if (Math.abs(dY) < scaledTouchSlop) {
                return false;
            }
            dY += calculateSlopCompensation(isDownwardDrag(dY));
        }
        lastTouchPosition = event.getY();
        isDragging = true;

        // limit y to minimum header cutoff
        finalTranslationY = header.getTranslationY() + dY;
        // Example: height 100, translation -90, dY -30 gives -120, which is clamped to -100.
        finalTranslationY = Math.max(finalTranslationY, -headerHeight);

        // limit y to no header cutoff
        finalTranslationY = Math.min(finalTranslationY, 0);

        header.setTranslationY(finalTranslationY);

        return false;
    }

    private float calculateSlopCompensation(final boolean isDownward) {
        return isDownward ? -scaledTouchSlop : scaledTouchSlop;
    }

    private void finishScroll() {
        lastTouchPosition = null;

        final float yTranslation = header.getTranslationY();

        // A header that is already fully hidden or fully shown needs no snap.
        if (yTranslation <= -headerHeight) {
            //Filter scroll.
            //We can't scroll the header more than its height
            return;
        } else if (yTranslation >= 0) {
            //Filter scroll.
            //We can't scroll the header more than no offset
            return;
        }

        // Units of 1 give pixels per millisecond, so distance divided by velocity is in ms.
        velocityTracker.computeCurrentVelocity(1);
        float yVelocity = velocityTracker.getYVelocity();

        float newYTranslation;

        if (yVelocity < 0) {
            newYTranslation = -headerHeight;
        } else {
            newYTranslation = 0;
        }


        // Example: translation -40, velocity -0.5 gives target -100 and a 120 ms duration. A
        // velocity of 0 divides 40 by 0, and the infinite result rounds to Integer.MAX_VALUE, so
        // the capped branch applies.
        int duration = Math.abs(Math.round((newYTranslation - yTranslation) / yVelocity));

        if (duration > MAXIMUM_ANIMATION_DURATION) {
            // Integer halving. Example: height 100, translation -30 is above -50, so the header is
            // shown.
            final boolean isPastHalf = yTranslation > (-headerHeight / 2);
            boolean isMarginViewVisible = marginView.getParent() != null && marginView.getY() + headerHeight > 0;
            duration = MAXIMUM_ANIMATION_DURATION;

            if (isMarginViewVisible || isPastHalf) {
                newYTranslation = 0;
            } else {
                newYTranslation = -headerHeight;
            }
        }

        animator = header.animate().translationY(newYTranslation).setDuration(duration);
        animator.start();
    }

    private void cancelReviewsOffsetAnimation() {
        if (animator == null) {
            return;
        }
        animator.cancel();
    }

    private boolean listCanNotScroll() {
        int itemCount = adapter.getCount();
        // Removes header and footer counts from the last visible position before comparing it with
        // the last adapter index.
        int listViewLastVisibleItemPos = listView.getLastVisiblePosition() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
        if (listView.getFirstVisiblePosition() == 0 && listViewLastVisibleItemPos == itemCount - 1) {
            return true;
        }
        return false;
    }

    private boolean isDownwardDrag(float dY) {
        return dY > 0;
    }

    /**
     * Keeps the margin view height in step with the header's laid-out height.
     */
    private class HeaderLayoutChangedListener implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            updateMarginViewHeight();
        }
    }

}
