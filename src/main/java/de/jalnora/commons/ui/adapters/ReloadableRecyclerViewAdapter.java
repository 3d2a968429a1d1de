package de.jalnora.commons.ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter class for {@link androidx.recyclerview.widget.RecyclerView} with a loading progress item at the end,
 * that can be enabled or disabled.
 */
public abstract class ReloadableRecyclerViewAdapter<T, V extends RecyclerView.ViewHolder> extends BaseRecyclerViewAdapter<T, V> {

    /**
     * View type ids for the footer and data rows; other ids go to
     * createViewHolderForDifferentViewType.
     */
    private static final int PROGRESS_ITEM = 1;
    private static final int LIST_ITEM = 2;
    private boolean progressVisible = false;

    public ReloadableRecyclerViewAdapter(List<T> items) {
        super(items);
    }

    /**
     * Only the flag is stored; no notify call is made here, so the footer row changes with the
     * next notification.
     */
    public void updateProgressVisibility(boolean visible) {
        progressVisible = visible;
    }

    @Override
    public Object getItem(int index) {
        // The footer row has no data item, so it returns null instead of reading past the list.
        return index < 0 || isProgressFooterItem(index) ? null : super.getItem(index);
    }

    @Override
    public int getItemCount() {
        int originalCount = items.size();
        // The footer adds one row after the data, e.g. 4 items give 5 rows while progress is
        // visible.
        return progressVisible ? originalCount + 1 : originalCount;
    }

    @Override
    public int getItemViewType(int position) {
        return isProgressFooterItem(position) ? PROGRESS_ITEM : LIST_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PROGRESS_ITEM) {
            return createProgressFooterViewHolder();
        } else if (viewType == LIST_ITEM) {
            return createListItemViewHolder();
        } else {
            // Reached only when a subclass returns its own view types from getItemViewType.
            return createViewHolderForDifferentViewType(viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder is never bound to data.
        if (!isProgressFooterItem(position)) {
            initItemView(getItemTyped(position), (V) holder);
        }
    }

    /**
     * @return true if the adapter should provide view holder for progress item
     */
    private boolean isProgressFooterItem(int index) {
        // Any index at or past the end of the data counts as the footer while progress is visible.
        return progressVisible && index >= items.size();
    }

    /**
     * Creates a view holder object for a different view type.
     */
    protected abstract RecyclerView.ViewHolder createViewHolderForDifferentViewType(int viewType);

    /**
     * Creates a view holder object for progress footer view.
     */
    public abstract RecyclerView.ViewHolder createProgressFooterViewHolder();

    /**
     * Creates a view holder object for regular list item view.
     */
    public abstract RecyclerView.ViewHolder createListItemViewHolder();
}
