package de.jalnora.aidu.hoteldetails.reviews;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import de.jalnora.aidu.hoteldetails.reviews.model.GuestReview;
import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;
import de.jalnora.aidu.hoteldetails.reviews.ui.GuestReviewListAdapter;
import de.jalnora.aidu.hoteldetails.reviews.ui.GuestReviewsHeader;
import de.jalnora.aidu.hoteldetails.reviews.ui.ProgressFooter;
import de.jalnora.aidu.hoteldetails.reviews.ui.ProgressFooter_;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.ListViews;
import de.jalnora.commons.ui.QuickReturnPatternViewHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment is used to display all available guest reviews for a single hotel.
 *
 */
public class GuestReviewsFragment extends Fragment {

    private static final String EVENT_REQUEST_LOAD_MORE = "EVENT_REQUEST_LOAD_MORE";
    /**
     * More reviews are requested once fewer than three rows remain below the visible ones; for
     * example 20 items with 8 visible from row 10 leaves 2, which triggers it.
     */
    private static final int LOAD_MORE_OFFSET = 3;

    GuestReviewsHeader reviewsHeader;

    ListView lvReviews;

    SortingOption sortingOption;

    ArrayList<GuestReview> guestReviews;

    ProgressBar vModalProgress;

    private ProgressFooter progressFooter;
    private EventHandler sortingOptionListener;

    private GuestReviewListAdapter adapter;
    private EventDispatcher eventDispatcher = new EventDispatcher();

    private QuickReturnPatternViewHandler quickReturnPatternViewHandler;

    /** the reviews header that already holds the sorting option listeners. */
    private GuestReviewsHeader listenedReviewsHeader;

    /**
     * the guestreviews header is not layouted at the time updateLisView gets called (eg.via setGuestReviews).
     * that's why setGuestReviews has no effect the first time.
     * we need to know whenever the header has been layouted to determine whether the created adapter can be set or not.
     * This needs to be fixed */
    private boolean layouted;

    /** did we requested more guestreviews. */
    private boolean isLoading;

    /**
     * One handler serves both scroll and touch events, so both feed the same quick return handler.
     */
    void initListViewListeners() {
        ScrollStateHandler listener = new ScrollStateHandler();
        lvReviews.setOnScrollListener(listener);
        lvReviews.setOnTouchListener(listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The footer is built on the first start and kept; setLoading at the end applies the
        // remembered loading flag to it.
        if (progressFooter == null) {
            progressFooter = createProgressFooter();
        }
        /* create handler to enable workaround mentioned above @See layouted.*/
        initReviewsHeader();
        // The list is filled from this pre-draw listener once the header is laid out; see
        // layouted.
        reviewsHeader.getViewTreeObserver().addOnPreDrawListener(new OnReviewsHeaderPreDrawListener());
        this.setLoading(isLoading);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes all dispatcher handlers, so the load more and review click handlers must be set
        // again before the next start.
        eventDispatcher.clearHandlers();
    }

    @Override
    public void onDestroy() {
        // The handler exists only once the list has been filled.
        if(quickReturnPatternViewHandler != null) {
            quickReturnPatternViewHandler.freeVelocityTracker();
        }
        super.onDestroy();
    }

    /**
     * Set the sorting option which is shown in the reviews header.
     */
    public void setSortingOption(SortingOption sortingOption) {
        this.sortingOption = sortingOption;
    }

    /**
     *  Sets the guest reviews. These are the iniatlly loaded reviews.
     */
    public void setGuestReviews(List<GuestReview> guestReviews) {
        // Copies the list unless the same instance is passed again, so later changes to the
        // caller's list do not reach the adapter.
        if (this.guestReviews != guestReviews) {
            this.guestReviews = new ArrayList<GuestReview>(guestReviews);
        }

        // Before the header is laid out the reviews are only stored; the pre-draw listener fills
        // the list later.
        if (layouted) {
            updateListView();
        }
    }

    public void setOnSortingOptionSelectedListener(EventHandler listener) {
        sortingOptionListener = listener;
    }

    public void setOnLoadMoreRequestedListener(EventHandler listener) {
        eventDispatcher.setEventHandler(EVENT_REQUEST_LOAD_MORE, listener);
    }

    public void setOnDetailedReviewClickedHandler(EventHandler handler) {
        eventDispatcher.setEventHandler("DETAILED_REVIEW_CLICKED", handler);
    }

    /**
     * The flag is kept even without a footer, and onStart applies it to the footer it creates.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        if (progressFooter != null) {
            progressFooter.updateProgressVisibility(isLoading);
        }
    }

    /**
     * Shows the modal progress and hides the list while modal loading is active.
     */
    public void setModalLoading(boolean modalLoading) {
        // Both views are null before the view is bound and after it is destroyed; the call then
        // does nothing for them.
        if(vModalProgress != null) {
            vModalProgress.setVisibility(modalLoading ? View.VISIBLE : View.GONE);
        }
        if(lvReviews != null) {
            lvReviews.setVisibility(modalLoading ? View.GONE : View.VISIBLE);
        }
    }

    public void onReviewClicked(GuestReview review) {
        if (review == null) {
            return;
        }

        // The review id must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException; the event carries the parsed int.
        int reviewID = Integer.parseInt(review.getId());
        eventDispatcher.dispatchEvent("DETAILED_REVIEW_CLICKED", reviewID);
    }

    private void updateListView() {
        // Later calls only swap the items; the adapter, quick return handler and footer are set up
        // on the first call.
        if (adapter != null) {
            adapter.setItems(guestReviews);
        } else {
            adapter = new GuestReviewListAdapter(getActivity(), guestReviews);
            // The quick return handler is kept across adapters and only receives the new one.
            if(quickReturnPatternViewHandler == null) {
                quickReturnPatternViewHandler = new QuickReturnPatternViewHandler(lvReviews, reviewsHeader, adapter,
                        ViewConfiguration
                        .get(getActivity()).getScaledTouchSlop());
            }
            else {
                quickReturnPatternViewHandler.setAdapter(adapter);
            }
            lvReviews.setAdapter(adapter);
            lvReviews.addFooterView(progressFooter);
            lvReviews.setAdapter(adapter);
        }
    }

    /**
     * Registers the sorting option listeners on the reviews header and applies the current sorting option.
     */
    private void initReviewsHeader() {
        // Without a sorting listener nothing is registered, not even the internal change handler
        // or the current sorting option.
        if (sortingOptionListener == null) {
            return;
        }

        if (listenedReviewsHeader != reviewsHeader) {
            reviewsHeader.addSortingOptionListener(sortingOptionListener);
            // Both listeners receive sorting changes; this one switches to modal loading.
            reviewsHeader.addSortingOptionListener(new OnSortingOptionChangedHandler());
            listenedReviewsHeader = reviewsHeader;
        }
        reviewsHeader.setSortingOption(this.sortingOption);
    }

    private void loadMore() {
        eventDispatcher.dispatchEvent(EVENT_REQUEST_LOAD_MORE);
    }

    private ProgressFooter createProgressFooter() {
        return ProgressFooter_.build(getActivity());
    }

    /**
     * onPreDraw is called when the reviewsHeader view is layouted.
     * once it is layouted the list gets initialized with the already fetched guest reviews.
     *
     */
    private class OnReviewsHeaderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        public boolean onPreDraw() {
            // Returning true lets drawing go on; without an activity the listener stays registered
            // and tries again on the next draw.
            if (getActivity() == null) {
                return true;
            }

            // Removed so the list is filled only on the first draw that has an activity.
            reviewsHeader.getViewTreeObserver().removeOnPreDrawListener(this);
            layouted = true;
            if (guestReviews != null) {
                updateListView();
            }
            return true;
        }
    }

    private class OnSortingOptionChangedHandler implements EventHandler {

        @Override
        public void handleEvent(Object data) {
            // A new sort hides the list behind the modal progress until a caller turns modal
            // loading off.
            setModalLoading(true);
            setLoading(true);
        }
    }

    private class ScrollStateHandler implements View.OnTouchListener, AbsListView.OnScrollListener {



        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (quickReturnPatternViewHandler != null) {
                quickReturnPatternViewHandler.handleTouchEvent(event);
            }
            // Returning false leaves the touch to the list's own scrolling.
            return false;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (quickReturnPatternViewHandler != null) {
                quickReturnPatternViewHandler.handleScrollStateChanged(view, scrollState);
            }
            // Also requests more when a drag starts while the list is already at the bottom.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && ListViews.isListViewScrolledToBottom(view)) {
                loadMore();
            }
        }

        /**
         * There is no isLoading check here: every scroll callback inside the threshold dispatches
         * the load more event again.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // check if we require to load more data
            if (totalItemCount - visibleItemCount - firstVisibleItem < LOAD_MORE_OFFSET) {
                loadMore();
            }
        }
    }
}
