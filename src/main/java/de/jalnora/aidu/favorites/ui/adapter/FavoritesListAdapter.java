package de.jalnora.aidu.favorites.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.aidu.favorites.ui.view.FavoritesBaseItemView;
import de.jalnora.aidu.favorites.ui.view.FavoritesListItemView;
import de.jalnora.aidu.favorites.ui.view.FavoritesListItemView_;
import de.jalnora.aidu.favorites.ui.view.FavoritesListUndoDeleteView;
import de.jalnora.aidu.favorites.ui.view.FavoritesListUndoDeleteView_;
import de.jalnora.commons.ui.adapters.GenericViewHolder;

/**
 * Adapter for displaying a list of hotels marked as Favorites
 */
public class FavoritesListAdapter extends FavoritesBaseAdapter<GenericViewHolder<View>> {

	/**
	 * Compared against viewType in onCreateViewHolder and against getItemViewType results, so it
	 * must stay distinct from FAVORITES_LIST_ITEM.
	 */
	private final int FAVORITES_LIST_ITEM_UNDO_DELETE = 0;

	public static final int FAVORITES_LIST_ITEM = 1;


	/**
	 * Constructor
	 * @param context the Android-context
	 * @param cursor the cursor with all data
	 */
	public FavoritesListAdapter(Context context, Cursor cursor) {
		super(context, cursor);
	}

	@Override
	public GenericViewHolder<View> onCreateViewHolder(ViewGroup parent, int viewType) {
		FavoritesBaseItemView itemView;
		// Any type other than the undo type gets the normal item view.
		if(viewType != FAVORITES_LIST_ITEM_UNDO_DELETE) {
			itemView = FavoritesListItemView_.build(context);
		} else {
			itemView = FavoritesListUndoDeleteView_.build(context);
		}
		return new GenericViewHolder<>(itemView);
	}

	@Override
	public void onBindViewHolder(GenericViewHolder<View> viewHolder, Cursor cursor) {
		// The type is taken from the holder, so the cast below always matches the view this
		// holder was created with.
		if(viewHolder.getItemViewType() != FAVORITES_LIST_ITEM_UNDO_DELETE) {
			FavoritesListItemView favoritesListItemView = (FavoritesListItemView) viewHolder.getView();
			favoritesListItemView.bind(cursor);
		} else {
			FavoritesListUndoDeleteView favoritesListItemView = (FavoritesListUndoDeleteView) viewHolder.getView();
			favoritesListItemView.bind(cursor);
		}

	}

	/**
	 * Exactly the row whose _id equals deletedHotelId becomes the undo row. After changing
	 * deletedHotelId, rows must be rebound so each holder gets a view of the new type.
	 */
	@Override
	public int getItemViewType(int position) {
		if(getHotelIdForAdapterPosition(position)!=deletedHotelId) {
			return FAVORITES_LIST_ITEM;
		} else {
			return FAVORITES_LIST_ITEM_UNDO_DELETE;
		}
	}
}
