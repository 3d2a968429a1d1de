/*
 * Tablet adapter over the favorites cursor: every row uses the same tablet view, and each bind
 * passes the base class's deleted-hotel id so the view itself decides how to show a deleted row.
 */
package de.jalnora.aidu.favorites.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;

import de.jalnora.aidu.favorites.ui.view.FavoritesViewTablet;
import de.jalnora.aidu.favorites.ui.view.FavoritesViewTablet_;
import de.jalnora.commons.ui.adapters.GenericViewHolder;

/**
 * Adapter for the Favorites list used on tablets
 */
public class FavoritesTabletAdapter extends FavoritesBaseAdapter<GenericViewHolder<FavoritesViewTablet>> {


	/**
	 * Constructor
	 * @param context the Android-context
	 * @param cursor the cursor with all data
	 */
	public FavoritesTabletAdapter(Context context, Cursor cursor) {
		super(context, cursor);
	}

	@Override
	public GenericViewHolder<FavoritesViewTablet> onCreateViewHolder(ViewGroup parent, int viewType) {
		// The view type is ignored, so one layout serves every row.
		FavoritesViewTablet itemView = FavoritesViewTablet_.build(context);
		return new GenericViewHolder<>(itemView);
	}

	@Override
	public void onBindViewHolder(GenericViewHolder<FavoritesViewTablet> viewHolder, Cursor cursor) {
		FavoritesViewTablet favoritesViewTablet = viewHolder.getView();
		favoritesViewTablet.bind(cursor, deletedHotelId);
	}

}
