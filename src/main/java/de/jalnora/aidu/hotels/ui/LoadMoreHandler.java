/*
 * Watches list scrolling and posts a LoadMoreEvent on the default EventBus when the user nears the
 * end. onScroll fires when fewer than LOAD_MORE_OFFSET rows remain below the visible ones.
 * onScrollStateChanged covers a touch scroll that is already at the bottom. isLoading allows one
 * event until itemsLoaded is called.
 */
package de.jalnora.aidu.hotels.ui;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import de.jalnora.aidu.hotels.ui.events.LoadMoreEvent;
import de.jalnora.commons.ui.ListViews;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoadMoreHandler implements OnScrollListener {

    /**
     * Upper bound (exclusive) on remaining rows that triggers loading.
     */
    private static final int LOAD_MORE_OFFSET = 10;

    /**
     * Kept across calls and passed to ListViews.getScrollY.
     */
    private final Map<Integer, Integer> listViewItemHeights = new HashMap<Integer, Integer>();
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Highest first+visible index seen so far; starts at -1 and never decreases.
     */
    public int totalVisibleItem = -1;
    private int lastScrollPosition;
    /**
     * Set on posting, cleared only by itemsLoaded.
     */
    private boolean isLoading = false;

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        // Handles the case where no rows remain (preloadCount 0), which onScroll's range excludes.
        if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && ListViews.isListViewScrolledToBottom(view)) {
            loadMore();
        }
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        totalVisibleItem = Math.max(firstVisibleItem + visibleItemCount, totalVisibleItem);
        final int scrollY = ListViews.getScrollY(view, listViewItemHeights);
        // Ignores callbacks at the very top or without real movement, e.g. repeated layout passes.
        if (scrollY == 0 || scrollY == lastScrollPosition) {
            return;
        }
        lastScrollPosition = scrollY;

        final ListView listView = (ListView) view;
        // Rows left below the visible ones, excluding headers and footers: total 50, 1 header, 1
        // footer, 8 visible, first 35 gives 50 - 2 - 8 - 35 = 5, which triggers loadMore.
        final int preloadCount = totalItemCount - (listView.getHeaderViewsCount() + listView.getFooterViewsCount()) - visibleItemCount
                - firstVisibleItem;

        if (preloadCount > 0 && preloadCount < LOAD_MORE_OFFSET) {
            loadMore();
        }
    }

    private void loadMore() {
        if (!isLoading) {
            isLoading = true;
            eventBus.post(new LoadMoreEvent());
        }
    }

    /**
     * Must be called after each LoadMoreEvent is handled, or no further events are posted.
     */
    public void itemsLoaded() {
        isLoading = false;
    }

}
