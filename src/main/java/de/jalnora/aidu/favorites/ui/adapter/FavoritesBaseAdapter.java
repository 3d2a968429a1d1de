/*
 * Base for the favorites adapters: rows come from a cursor, ids are stable, and one remembered
 * hotel id marks the row that subclasses render as deleted.
 */
package de.jalnora.aidu.favorites.ui.adapter;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import de.jalnora.commons.ui.adapters.CursorRecyclerViewAdapter;

public abstract class FavoritesBaseAdapter<VH extends RecyclerView.ViewHolder> extends CursorRecyclerViewAdapter<VH> {

	int deletedHotelId;

	public FavoritesBaseAdapter(final Context context, final Cursor cursor) {
		super(context, cursor);
		setHasStableIds(true);

	}

	/**
	 * Moves the shared cursor, so callers must not rely on its earlier position.
	 */
	protected int getHotelIdForAdapterPosition(int position) {
		Cursor cursor = getCursor();
		cursor.moveToPosition(position);
		return cursor.getInt(cursor.getColumnIndex("_id"));
	}

	public void setDeletedHotelId(int deletedHotelId) {
		this.deletedHotelId = deletedHotelId;
	}
}
