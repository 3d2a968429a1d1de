package de.jalnora.commons.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keeps the caller's list by reference, so outside edits show once a notify method is called.
 */
public abstract class BaseRecyclerViewAdapter<T, V extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter {

    protected List<T> items;

    public BaseRecyclerViewAdapter(List<T> items) {

        this.items = items;
    }

    /**
     * Returns the element at a hold index within the data model. This method takes bounds into
     * account.
     *
     * @param index index of the element within the list
     * @return value of the element or null, if the index is out of bounds.
     */
    public T getItemTyped(int index) {
        // Goes through getItemCount and getItem so subclasses that add rows, such as a footer,
        // keep the bounds check right.
        return index >= 0 && index < getItemCount() ? (T) getItem(index) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to V; holders created for this adapter must be of that type.
        initItemView(getItemTyped(position), (V) holder);
    }

    protected abstract void initItemView(final T item, V holder);

    public Object getItem(int index) {
        return items.get(index);
    }

    public int getIndexOf(T item) {
        return items.indexOf(item);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever rows move.
        return position;
    }
}
