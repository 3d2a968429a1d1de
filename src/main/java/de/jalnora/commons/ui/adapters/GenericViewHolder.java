/*
 * Wraps a view of type T in a RecyclerView view holder and returns it typed, so callers need no
 * cast.
 */
package de.jalnora.commons.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GenericViewHolder<T extends View> extends RecyclerView.ViewHolder {

    private final T view;

    public GenericViewHolder(T itemView) {
        super(itemView);
        view = itemView;
    }

    public T getView() {
        return view;
    }
}
