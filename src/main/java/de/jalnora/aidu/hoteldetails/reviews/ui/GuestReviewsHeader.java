/*
 * Holds a sorting Spinner and reports sort changes to handlers registered under
 * EVENT_SORTING_CHANGED. The current SortingOption lives in sortingOption. setSortingOption may
 * arrive before or after the views are bound, and afterViews reapplies the option by ordinal once
 * the spinner exists. Handlers are removed when the view leaves the window.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

public class GuestReviewsHeader extends LinearLayout {

    Spinner sSorting;

    View vDropshadow;

    int fontNormal;

    private EventDispatcher eventDispatcher = new EventDispatcher();

    public GuestReviewsHeader(Context context) {
        super(context);
    }

    public GuestReviewsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final String EVENT_SORTING_CHANGED = "EVENT_SORTING_CHANGED";

    private SortingOption sortingOption;

    private GuestReviewsSortingOptionAdapter adapter;

    /**
     * The adapter is created once and reused on later calls. It lists SortingOption.values() in
     * order, so a spinner position equals an option's ordinal.
     */
    void afterViews() {
        if (adapter == null) {
            adapter = new GuestReviewsSortingOptionAdapter(getContext(), fontNormal);
        }
        sSorting.setAdapter(adapter);
        if (sortingOption != null) {
            sSorting.setSelection(sortingOption.ordinal());
        }
    }

    /**
     * Nothing is dispatched until an initial option has been set, nor when the reported option
     * equals the current one. For example, with the current option at ordinal 0, picking ordinal 1
     * stores it and notifies handlers.
     */
    void onSortingOptionSelected(boolean selected, SortingOption option) {
        if(selected && sortingOption != null) {
            if(sortingOption.equals(option))
                return;

            sortingOption = option;
            eventDispatcher.dispatchEvent(EVENT_SORTING_CHANGED, option);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops the handlers when the view is detached, so they no longer receive sorting events
        // after that.
        eventDispatcher.removeHandlersByType(EVENT_SORTING_CHANGED);
    }

    public void addSortingOptionListener(EventHandler handler) {
        eventDispatcher.addEventHandler(EVENT_SORTING_CHANGED, handler);
    }

    /**
     * The option is stored first so afterViews can apply it if the spinner is not bound yet. Once
     * the spinner exists, a null option throws on ordinal().
     */
    public void setSortingOption(SortingOption sortingOption) {
        this.sortingOption = sortingOption;

        if (sSorting == null)
            return;

        sSorting.setSelection(sortingOption.ordinal());
    }
}
