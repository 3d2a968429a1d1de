package de.jalnora.commons.ui;

import android.view.View;
import android.widget.AbsListView;

import java.util.Map;

/**
 * List view helpers
 */
public class ListViews {
    
    /**
     * Check if list has been scrolled to the bottom.
     * @param listView
     * @return true if scrolled to bottom and last child has bottom inside.
     */
    public static boolean isListViewScrolledToBottom(AbsListView listView) {

        int lastVisible = listView.getLastVisiblePosition();
        // Requires an adapter and at least one visible child; otherwise this throws.
        int lastPossible = listView.getAdapter().getCount() - 1;

        boolean lastVisibleOnBottom = lastVisible == lastPossible;
        int lastChildIndex = listView.getChildCount() - 1;
        int lastChildBottom = listView.getChildAt(lastChildIndex).getBottom();
        int listViewHeight = listView.getHeight();

        // Example: if the last position is visible and its child's bottom is 480 in a 480px-high
        // list, the result is true.
        return lastVisibleOnBottom ? lastChildBottom <= listViewHeight : false;
    }

    /**
     * Returns the total scrolled height since the first child view is not the first row.
     * The heightCache has to stay from one list view over scroll actions.
     * @param listView
     * @param heightCache
     * @return Scrolling position y
     */
    public static int getScrollY(AbsListView listView, Map<Integer, Integer> heightCache) {
        int result = 0;

        View firstChild = listView.getChildAt(0);
        if (firstChild == null) {
            return result;
        }

        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = firstChild.getTop();

        // The first visible row's negative top is how far it is scrolled out; a top of -30 adds
        // 30.
        result = -top;

        // add last position height to cache
        heightCache.put(Integer.valueOf(firstVisiblePosition), Integer.valueOf(firstChild.getHeight()));

        // Rows above the first visible one count only if they were cached as first row on an
        // earlier call, so uncached rows add nothing. The cache is keyed by adapter position.
        // Example: rows 0 and 1 cached at 100 each, first visible 2 with top -30, gives 230.
        for (int i = 0; i < firstVisiblePosition; ++i) {
            if (heightCache.containsKey(i)) {
                result += heightCache.get(i);
            }
        }
        return result;
    }
}
