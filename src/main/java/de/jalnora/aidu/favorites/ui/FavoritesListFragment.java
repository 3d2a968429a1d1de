/*
 * Vertical-list variant of the favorites screen with small spacing. Swiping a hotel row left or
 * right marks it for deletion through the pending-deletion steps of FavoritesFragment.
 */
package de.jalnora.aidu.favorites.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.favorites.ui.adapter.FavoritesListAdapter;
import de.jalnora.commons.ui.adapters.SpaceItemDecoration;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;

public class FavoritesListFragment extends FavoritesFragment {

    @DimensionPixelSizeRes(R.dimen.space_small)
    int spaceSmall;

    @AfterViews
    protected void setupRecycler() {
        favoritesAdapter = new FavoritesListAdapter(getContext(), favoritesDao.getHotelsCursor());
        // Passes a pending id restored from saved state to the new adapter, so a deletion still
        // pending after recreation stays known to it.
        favoritesAdapter.setDeletedHotelId(hotelSetForDeleteId);
        rvFavorites.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvFavorites.setAdapter(favoritesAdapter);
        rvFavorites.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL, spaceSmall, spaceSmall, spaceSmall, spaceSmall, true, true));
        // Drag directions are 0, so rows cannot be dragged; only left and right swipes are
        // handled.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT
                | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                // Commits any earlier pending deletion before the swiped row is marked.
                checkForPendingHotelFavoriteDeletion();

                // view type 1 is a hotel row whose tag holds the hotel id
                if (viewHolder.getItemViewType() == FavoritesListAdapter.FAVORITES_LIST_ITEM) {
                    int hotelId = (int) viewHolder.itemView.getTag();
                    // true reloads the cursor so the list is bound again after the swipe.
                    updatePreDeleteId(hotelId, true);
                }
            }
        };
        new ItemTouchHelper(callback).attachToRecyclerView(rvFavorites);
    }
}
