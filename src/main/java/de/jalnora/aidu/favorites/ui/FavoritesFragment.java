/*
 * Shows the stored favorite hotels in a RecyclerView fed by a cursor from FavoritesDao, with
 * deletion done in two steps. A delete event only marks one hotel id as pending and passes it to
 * the adapter. An undo event clears that mark. The DAO removal happens later, when another delete
 * arrives, back is pressed, or the fragment stops. Subclasses must assign favoritesAdapter once
 * the views are bound, because onResume and every deletion step use it.
 */
package de.jalnora.aidu.favorites.ui;

import android.database.Cursor;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.R;
import de.jalnora.aidu.favorites.FavoritesManager;
import de.jalnora.aidu.favorites.db.FavoritesDao;
import de.jalnora.aidu.favorites.db.model.FavoritesHotel;
import de.jalnora.aidu.favorites.ui.adapter.FavoritesBaseAdapter;
import de.jalnora.aidu.favorites.ui.events.DeleteFavoritesEvent;
import de.jalnora.aidu.favorites.ui.events.FavoritesHotelClickedEvent;
import de.jalnora.aidu.favorites.ui.events.UndoDeleteFavoritesEvent;
import de.jalnora.aidu.hoteldetails.HotelDetailsActivity_;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.search.events.BackPressedEvent;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.commons.ui.BaseFragment;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.Subscribe;

public class FavoritesFragment extends BaseFragment {

    public static final int HOTEL_DETAILS_REQUEST_CODE = 300;

    @ViewById(R.id.rv_favorites)
    RecyclerView rvFavorites;

    @Bean
    SearchDataProxy searchDataProxy;

    @ViewById(R.id.rl_favorites_empty)
    RelativeLayout rlFavoritesEmpty;

    @Bean
    FavoritesManager favoritesManager;

    @Bean
    FavoritesDao favoritesDao;

    protected FavoritesBaseAdapter favoritesAdapter;

    /**
     * Id of the hotel marked for deletion but not yet removed from the DAO; 0 means nothing is
     * pending. It is kept in saved state so a pending deletion survives recreation.
     */
    @InstanceState
    int hotelSetForDeleteId;

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(DeleteFavoritesEvent event) {
        // Commits any earlier pending deletion first, so at most one hotel is pending at a time.
        // For example, deleting hotel 5 while 3 is pending removes 3 from the DAO and then marks
        // 5.
        checkForPendingHotelFavoriteDeletion();
        updatePreDeleteId(event.getHotelId(), event.isNotifyDatasetChanged());
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(UndoDeleteFavoritesEvent event) {
        // Ignores an undo for a hotel that is no longer the pending one, such as one already
        // committed by a later delete.
        if (event.getHotelId() == hotelSetForDeleteId) {
            updatePreDeleteId(0, event.isNotifyDatasetChanged());
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(FavoritesHotelClickedEvent event) {
        int hotelId = event.getHotelId();
        FavoritesHotel favoritesHotel = favoritesDao.getHotel(hotelId);
        final Hotel hotel = favoritesHotel.getHotel();

        AiduLogger.logHotelId(getClass().getName(), "HotelDetailsActivity", hotelId);

        // Puts the search parameters saved with this favorite into the shared search data before
        // the details screen is started.
        searchDataProxy.setSearchParams(favoritesHotel.getSearchParams());
        HotelDetailsActivity_.intent(FavoritesFragment.this).hotel(favoritesHotel.getHotel())
            .cameFromScreen("Detail list - coming from Favorites screen").startForResult(HOTEL_DETAILS_REQUEST_CODE);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        MparticleTrackingEvents.INSTANCE.tapHotelFromFavourites(hotel.getName(), hotel.getId(), hotel.getCategory()).track();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(BackPressedEvent event) {
        checkForPendingHotelFavoriteDeletion();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cursor on every resume so the list reflects the current DAO contents.
        favoritesAdapter.replaceCursor(favoritesDao.getHotelsCursor());
        syncEmptyViewVisibility();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Commits a pending deletion when the fragment stops, so the removal is not lost if the
        // fragment never comes back.
        if (hotelSetForDeleteId != 0) {
            favoritesDao.remove(hotelSetForDeleteId);
        }
    }

    /**
     * Marks hotelId as pending (0 clears the mark) and passes it to the adapter; the DAO is not
     * touched. When notifyDatasetChanged is true, the cursor is reloaded so the rows are bound
     * again.
     */
    protected void updatePreDeleteId(final int hotelId, boolean notifyDatasetChanged) {
        this.hotelSetForDeleteId = hotelId;
        favoritesAdapter.setDeletedHotelId(hotelId);
        if (notifyDatasetChanged) {
            favoritesAdapter.replaceCursor(favoritesDao.getHotelsCursor());
        }
    }

    /**
     * Removes the pending hotel from the DAO, reloads the cursor, resets the mark to 0 and updates
     * the empty view. Does nothing when no deletion is pending.
     */
    protected void checkForPendingHotelFavoriteDeletion() {
        if (hotelSetForDeleteId != 0) {
            favoritesDao.remove(hotelSetForDeleteId);
            Cursor newCursor = favoritesDao.getHotelsCursor();
            favoritesAdapter.replaceCursor(newCursor);

            hotelSetForDeleteId = 0;
            syncEmptyViewVisibility();
        }
    }

    private void syncEmptyViewVisibility() {
        // Decides from the manager's count, not the adapter's cursor. The tracking event fires
        // each time the count is above zero, including on every resume.
        if (favoritesManager.getCount() > 0) {
            rlFavoritesEmpty.setVisibility(View.GONE);
            MparticleTrackingEvents.INSTANCE.openFavouriteViewHotel().track();
        } else {
            rlFavoritesEmpty.setVisibility(View.VISIBLE);
        }
    }
}
