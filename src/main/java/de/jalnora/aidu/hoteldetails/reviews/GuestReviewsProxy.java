/*
 * Loads a hotel's guest reviews page by page and collects every page received into one cached
 * list, which it announces on the default EventBus. afterInject connects the single
 * GuestReviewsTask's success and error callbacks to onReviewsFetched and onReviewsFetchError.
 * Those callbacks update the page counters and post sticky events. The hotel id must be set before
 * fetchReviews, because the task refuses to start without it. Changing the sort order empties the
 * cache and counters, so paging starts again from page one.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.content.Context;

import de.jalnora.aidu.hoteldetails.reviews.events.GuestReviewsFailedEvent;
import de.jalnora.aidu.hoteldetails.reviews.events.GuestReviewsFetchedEvent;
import de.jalnora.aidu.hoteldetails.reviews.model.GuestReview;
import de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews;
import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;
import de.jalnora.commons.events.EventHandler;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class GuestReviewsProxy {

    private static final int LIMIT = 20;

    public final static String SORT_CRITERION_RATING = "rating";
    public final static String SORT_CRITERION_DATE = "date";

    Context rootContext;
    private GuestReviewsTask reviewsTask;

    private EventBus mEventBus = EventBus.getDefault();

    private ArrayList<GuestReview> mCache = new ArrayList<>();

    private int mCurrentPage = 0;
    private int mPageCount = 0;

    private SortingOption mSortingOption = SortingOption.RECENT_FIRST;

    /**
     * Creates the task only when none exists, so a later rebind keeps the same task and its hotel
     * and sort settings. Both callbacks and the limit are installed again each time.
     */
    void afterInject() {
        if (reviewsTask == null) {
            reviewsTask = GuestReviewsTask_.getInstance_(rootContext);
            reviewsTask.setSortingOption(mSortingOption);
        }
        reviewsTask.setErrorHandler(new EventHandler() {
            @Override
            public void handleEvent(Object event) {
                onReviewsFetchError();
            }
        });

        reviewsTask.setFinishedHandler(new EventHandler() {
            @Override
            public void handleEvent(Object event) {
                onReviewsFetched((GuestReviews) event);
            }
        });

        reviewsTask.setLimit(LIMIT);
    }

    /**
     * Asks for the page after the last one received. The call is skipped while a request is
     * running or once the page count reported by the server is used up.
     */
    public void fetchReviews() {
        int page = getNextPage();

        if (!hasMoreItems()) return;
        if (isFetching()) return;

        reviewsTask.start(page);
    }

    public boolean isFetching() {
        return reviewsTask.isRunning();
    }

    public void setHotelIff(int hotelIff) {
        reviewsTask.setHotelIff(hotelIff);
    }

    /**
     * A different option cancels running requests and clears the cached pages, so reviews sorted
     * in two orders never end up in one list.
     */
    public void setSortingOption(SortingOption sortingOption) {
        if (sortingOption != mSortingOption)
            reset();

        mSortingOption = sortingOption;

        reviewsTask.setSortingOption(mSortingOption);
    }

    public SortingOption getSortingOption() {
        return mSortingOption;
    }

    /**
     * Before any response mCurrentPage is 0, so the next page is 1 and this returns true. After
     * page 3 of 3 the next page is 4, which is greater than mPageCount, so it returns false.
     */
    public final boolean hasMoreItems() {
        int nextPage = getNextPage();
        return nextPage <= 1 || nextPage <= mPageCount;
    }

    @Deprecated
    public void setTravelType(String travelType) {
        reviewsTask.setTravelType(travelType);
    }

    public void cancel() {
        reviewsTask.cancelAll();
    }

    /**
     * Appends to the cached list instead of replacing it, so subscribers receive every page loaded
     * so far. A sticky post keeps the latest event for subscribers that register later.
     */
    private void onReviewsFetched(GuestReviews guestReviewsResponse) {
        mCache.addAll(guestReviewsResponse.getGuestReviews());
        mCurrentPage = guestReviewsResponse.getPage();
        mPageCount = guestReviewsResponse.getPageCount();
        mEventBus.postSticky(new GuestReviewsFetchedEvent(mCache));
    }

    private void onReviewsFetchError() {
        mEventBus.postSticky(new GuestReviewsFailedEvent());
    }

    private int getNextPage() {
        return mCurrentPage + 1;
    }

    private void reset() {
        mCache.clear();
        mCurrentPage = 0;
        mPageCount = 0;
        reviewsTask.cancelAll();
    }

}
