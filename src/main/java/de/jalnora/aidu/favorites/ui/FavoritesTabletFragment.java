/*
 * Horizontal-list variant of the favorites screen with large spacing and no swipe handling.
 * Deletions here come only through DeleteFavoritesEvent, and UndoDeleteFavoritesEvent clears them.
 */
package de.jalnora.aidu.favorites.ui;

import android.database.Cursor;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.favorites.ui.adapter.FavoritesTabletAdapter;
import de.jalnora.commons.ui.adapters.SpaceItemDecoration;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;

public class FavoritesTabletFragment extends FavoritesFragment {

    @DimensionPixelSizeRes(R.dimen.space_large)
    int spaceLarge;

    @AfterViews
    protected void setupRecycler() {
        rvFavorites.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        Cursor hotelsCursor = favoritesDao.getHotelsCursor();
        favoritesAdapter = new FavoritesTabletAdapter(getContext(), hotelsCursor);
        // Passes a pending id restored from saved state to the new adapter.
        favoritesAdapter.setDeletedHotelId(hotelSetForDeleteId);
        rvFavorites.setAdapter(favoritesAdapter);
        rvFavorites.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.Orientation.HORIZONTAL,
                spaceLarge, spaceLarge, spaceLarge, spaceLarge, true, true));
    }
}
