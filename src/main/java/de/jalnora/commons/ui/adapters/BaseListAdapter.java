package de.jalnora.commons.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic adapter implementation that provides additional helper methods.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items;

    protected Context context;
    private View progressFooter;
    private int progressLayout;
    protected boolean progressVisible;

    /**
     * Stores a copy, so later changes to the caller's list are not seen here; use setItems to
     * replace the data.
     */
    public BaseListAdapter(List<T> items) {

        this.items = new ArrayList<>(items);
    }

    public BaseListAdapter(List<T> items, Context context) {

        this(items);
        this.context = context;
    }

    /**
     * Creates the typed view for a list item. Called by {@link #getView(int, View, ViewGroup)}.
     */
    public abstract View getView(T data, View reuse);

    /**
     * Returns the element at a hold index within the data model. This method takes bounds into
     * account.
     *
     * @param index index of the element within the list
     * @return value of the element or null, if the index is out of bounds.
     */
    public T getItemTyped(int index) {

        // Returns null for any index outside the list, including the progress footer row at
        // items.size().
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /**
     * Enables progress support. Progress Footer will be available and you need to update it's visibility by
     * {@link #setProgressVisible(boolean)}.
     *
     * @param layout resource id of the layout that has to be used to render progress footer view.
     */
    public void enableProgressSupport(final int layout) {

        // A layout of 0 means progress support is off; setProgressVisible checks for that value.
        progressLayout = layout;
    }

    /**
     * Updates progress footer visibility. Has no effect unless progress support is enabled.
     */
    public void setProgressVisible(boolean progressVisible) {

        // Without a footer layout nothing could be inflated for the extra row, so the call is
        // ignored.
        if (progressLayout == 0) {
            return;
        }

        this.progressVisible = progressVisible;
        notifyDataSetChanged();
    }

    /**
     * Calls {@link List#indexOf(Object)}
     */
    public int getIndexOf(T item) {

        return items.indexOf(item);
    }

    /**
     * Copies the list like the constructor does, then redraws.
     */
    public void setItems(List<T> items) {

        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // While progress is visible the footer is one extra row after the data, e.g. 5 items
        // report a count of 6.
        int originalCount = items.size();
        return progressVisible ? originalCount + 1 : originalCount;
    }

    @Override
    public boolean isEmpty() {

        // Counts only data rows, so a list showing just the footer still reports empty.
        return items.isEmpty();
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public Object getItem(int position) {

        // Position items.size() is only reachable while the footer row is counted, and it has no
        // data item.
        if (position == items.size()) {
            return null;
        } else {
            return items.get(position);
        }
    }

    @Override
    public View getView(int position, View reuse, ViewGroup parent) {

        // The last row, while progress is visible, is the footer, not a data item.
        if (position == items.size()) {
            return createProgressFooter(parent.getContext());
        } else {
            // it may be the progress footer view that was provided to reuse
            View reusableView = reuse == progressFooter ? null : reuse;
            // The footer view is cached and shared, so it must not be handed to subclasses to
            // refill as a data row.
            T data = getItemTyped(position);
            return getView(data, reusableView);
        }
    }

    @Override
    public View getDropDownView(int position, View reuse, ViewGroup parent) {

        T data = getItemTyped(position);
        // Dropdown rows have no footer handling; the subclass hook receives null for out-of-range
        // positions.
        return getDropDownView(data, reuse);
    }

    /**
     * Provides base dropdown implementation. You can simply override
     * {@link #getDropDownView(Object, View)} instead of
     * {@link BaseAdapter#getDropDownView(int, View, ViewGroup)} to create typed dropdown views.
     */
    protected View getDropDownView(T data, View reusable) {

        return null;
    }

    /**
     * Caches and returns progress footer view. A valid layout resource must have been set
     * via {@link #enableProgressSupport(int)}.
     */
    protected View createProgressFooter(Context context) {

        // A single footer view is inflated once and then returned for every footer request.
        if (progressFooter == null) {
            // Inflated without a parent, so its layout params come from the list when it is added.
            progressFooter = LayoutInflater.from(context).inflate(progressLayout, null);
        }
        return progressFooter;
    }

    public boolean isProgressVisible() {

        return progressVisible;
    }
}
