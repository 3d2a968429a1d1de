/*
 * Hosts HotelPicturesFragment for a Hotel passed as an extra. It fills the action bar with the
 * hotel's name and category and hands the hotel id to the fragment, which starts the fetch. It
 * also listens for the same sticky fetch events as the fragment, and closes with a message when
 * the result holds no pictures or the fetch fails.
 */
package de.jalnora.aidu.pictures;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.BaseHotelDetailsActivity;
import de.jalnora.aidu.commons.ui.lifecycle.DialogActivityCloser;
import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesFailedEvent;
import de.jalnora.aidu.hoteldetails.webservice.events.PicturesFetchedEvent;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.FragmentById;
import org.greenrobot.eventbus.Subscribe;

@EActivity(R.layout.pictures_activity)
public class PicturesActivity extends BaseHotelDetailsActivity {
    public static final int REQUEST_CODE = 1021;

    @Extra
    Hotel hotel;

    @LifeCycle
    DialogActivityCloser dialogActivityCloser;

    @FragmentById(R.id.hotel_pictures_fragment)
    HotelPicturesFragment hotelPicturesFragment;

    @AfterInject
    public void afterInject() {
        // Relies on the hotel extra already being injected, which is done before this after-inject
        // hook runs.
        updateActionBar();
    }

    @AfterViews
    protected void afterViews() {
        getSupportActionBar().setElevation(0);
        // The fragment's views exist by this point, so its sticky result handlers can build the
        // pager once the fetch answers.
        hotelPicturesFragment.setHotelId(hotel.getId());
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. A non-empty result is
     * left to the fragment to display.
     */
    @Subscribe(sticky = true)
    public void onEvent(PicturesFetchedEvent event) {
        if (event.getPictures().isEmpty()) {
            showError(R.string.no_pictures);
            finish();
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(FetchPicturesFailedEvent event) {
        // Shows the event's message, then closes the screen instead of leaving the fragment's
        // retry view up.
        showError(event.getMessage());
        finish();
    }

    private void updateActionBar() {
        setHotelCategory(hotel.getCategory());
        setHotelName(hotel.getName());
    }



}
