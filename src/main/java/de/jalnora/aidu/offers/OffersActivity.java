/*
 * Shows the offers for one hotel and hands the hotel data received at start-up to the embedded
 * OffersFragment. afterInject decides first whether the activity should stay open: it finishes
 * when no hotel is known or when the column count grew from 1 to 2. Afterwards the fragment
 * reports arrival-mode changes, which are tracked, and lowest-price updates, which are written to
 * HotelPricesCache.
 */
package de.jalnora.aidu.offers;

import androidx.viewpager.widget.ViewPager;

import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.ui.BaseHotelDetailsActivity;
import de.jalnora.aidu.commons.ui.lifecycle.DialogActivityCloser;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelPricesCache;
import de.jalnora.aidu.offers.model.OffersResponse;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;

import java.util.HashMap;

/**
 * Activity to show the offers of a hotel.
 */
public class OffersActivity
    extends BaseHotelDetailsActivity
{

    /** Result code sent when the number of columns changed from one to two. */
    public static final int RESULT_CODE_FORCE_FINISH = 1751;

    /** Extra for the selected search parameters. */
    public static final String SEARCH_PARAMS_EXTRA = "SEARCH_PARAMS_EXTRA";

    /** Request Code for the OffersActivity. */
    public static final int REQUEST_CODE_OFFERS = 1004;

    ViewPager tabStripPager;

    /**
     * Must be bound before initOffersFragment runs, because that method uses it without a null
     * check.
     */
    OffersFragment fOffers;

    /**
     * These values are filled from the starting intent's extras before afterInject runs.
     */
    OffersResponse offersResponse;
    Hotel hotel;
    HotelDescription hotelDescription;
    RatingOverview ratingOverview;
    boolean isTopHotel;
    String transferFilter;

    SearchDataProxy searchDataProxy;
    HotelPricesCache hotelPricesCache;
    @LifeCycle
    private DialogActivityCloser dialogActivityCloser;


    /**
     * The current column count, read from resources. lastNumberOfColumns is the value saved by a
     * previous instance and stays 0 on a first launch.
     */
    int numberOfColumns;
    protected int lastNumberOfColumns;

    /**
     * Share URLs per arrival mode; the map is kept in saved instance state.
     */
    HashMap<ArrivalMode, String> shareUrlsByMode = new HashMap<ArrivalMode, String>();
    /**
     * Lowest price per person reported by the fragment. It stays 0 until a report arrives.
     */
    double lowestPricePerPerson;

    /**
     * A hotel inside offersResponse takes precedence over a separately passed hotel. Without any
     * hotel the activity finishes and skips the rest. Example: a saved count of 1 and a current
     * count of 2 sets RESULT_CODE_FORCE_FINISH and finishes. A saved 2 and a current 1, or a first
     * launch with 0, continues and records the current count.
     */
    protected void afterInject() {
        if (offersResponse != null && offersResponse.getHotel() != null) {
          hotel = offersResponse.getHotel();
        }
        if (hotel == null) {
            finish();
            return;

        }
        if (lastNumberOfColumns == 1 && numberOfColumns == 2) {
            setResult(RESULT_CODE_FORCE_FINISH);
            finish();
            return;
        }
        lastNumberOfColumns = numberOfColumns;
        setHotelCategory(hotel.getCategory());
        setHotelName(hotel.getName());
    }

    /**
     * Attaches both event handlers, then passes the initial offers, hotel details, top-hotel flag
     * and transfer filter to the fragment.
     */
    void initOffersFragment() {
      fOffers.setArrivalModeChangeEventHandler(new ArrivalModeChangeHandler());
      fOffers.setPriceUpdatedHandler(new PriceUpdateHandler());
      fOffers.setInitialOffers(offersResponse);
      fOffers.setHotel(hotel, hotelDescription, ratingOverview);
      fOffers.setTopHotel(isTopHotel);
      fOffers.setTransferFilter(transferFilter);
    }

    void initSupportActionBar() {
        // getSupportActionBar can return null when the activity has no action bar, hence the check
        // before removing the elevation.
        if (getSupportActionBar() != null) {
          getSupportActionBar().setElevation(0.0F);
        }
    }

    @Override
    public void onShareClicked() {
        // Records the share event with the hotel's name, id and category before the superclass
        // performs the share.
        MparticleTrackingEvents.INSTANCE.trackHotelShared(hotel.getName(), hotel.getId(), hotel.getCategory()).track();
        super.onShareClicked();
    }

    private void updateHotelPrice() {
      // Only positive prices are cached, so the initial 0 never overwrites an existing cache entry
      // for the hotel.
      if (lowestPricePerPerson > 0) {
        hotelPricesCache.put(hotel.getId(), lowestPricePerPerson);
      }
    }

  private class ArrivalModeChangeHandler implements EventHandler {

    @Override
    public void handleEvent(Object eventObject) {
      // The event object must be an ArrivalMode; any other type throws ClassCastException.
      ArrivalMode arrivalMode = (ArrivalMode) eventObject;
      OffersActivity.this.tracker.trackOffersPagerSelection(OffersActivity.this, arrivalMode);
    }

  }

  private class PriceUpdateHandler implements EventHandler {

    @Override
    public void handleEvent(Object eventObject) {
      // Unboxes the event object as a Double; a null or non-Double value throws at this line.
      lowestPricePerPerson = (double) eventObject;
      updateHotelPrice();
    }
  }

}
