package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.commons.ui.CallServiceListAdapter;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.OffersListItemData;
import de.jalnora.commons.events.EventHandler;

import java.util.List;

/**
 * {@link CallServiceListAdapter} for {@link Offer}s presented via {@link OffersListItemData}.
 * 
 * @see OffersListItemData
 * @see CallServiceListAdapter
 * 
 */
public class OffersAdapter extends CallServiceListAdapter<OffersListItemData> {

    private static final String EVENT_FLIGHT_INFO_REQUESTED = "EVENT_FLIGHT_INFO_REQUESTED";
    private final boolean withFlight;

    /**
     * Creates a new {@link OffersAdapter}.
     * 
     * @param offersListItemData
     *            {@link List} of {@link OffersListItemData} to present
     * @param eventHandler
     *            {@link EventHandler} passed to the {@link CallServiceListAdapter}
     * @param withFlight
     *            true to indicate that the item should display flight info
     */
    public OffersAdapter(List<OffersListItemData> offersListItemData, EventHandler eventHandler, boolean withFlight) {
        super(offersListItemData, eventHandler);
        this.withFlight = withFlight;
    }

    /**
     * Stores the given {@link EventHandler} in order to dispatch {@link #EVENT_FLIGHT_INFO_REQUESTED} to it, when user
     * opens a flight's details box.
     * 
     * @param eventHandler
     *            event handler to get notified, if user intends to see more details for a flight
     */
    public void setOnFlightInfoRequestedListener(EventHandler eventHandler) {
        // Replaces any handler set earlier for this event.
        eventDispatcher.setEventHandler(EVENT_FLIGHT_INFO_REQUESTED, eventHandler);
    }

    @Override
    protected View getListItemView(Context context, OffersListItemData data, View offerView, int position) {
        OffersListItem view;
        if (offerView == null) {
            view = OffersListItem_.build(context);
        } else {
            view = (OffersListItem) offerView;
        }
        updateOffersListItem(data, view);
        return view;
    }

    @Override
    public void setItems(List<OffersListItemData> offersListItemData) {
        // The banner position is computed from the new list before super.setItems stores it, so
        // the two stay in step.
        setAlternateOfferBannerPosition(getAltOfferBannerPosition(offersListItemData));
        super.setItems(offersListItemData);
    }

    private void updateOffersListItem(OffersListItemData offerData, OffersListItem view) {
        // Every field is set again on each bind, because a recycled view still holds the previous
        // row's state.
        view.setWithFlight(withFlight);
        view.showAlternativeNotice(offerData.isAlternativeOffer());
        view.setData(offerData);
        // A new listener is attached on each bind so that a click reports this row's offer, not a
        // stale one.
        view.setOnFlightInfoClickedListener(new OnOfferFlightInfoClickedListener(offerData.getOffer()));
    }

    /**
     * Returns the position of the first alternative offer.
     * 
     * @param offersListItemDatas
     *            The list of offers to be displayed
     * @return int position of the alternative offer, or -1 if there is none
     */
    public int getAltOfferBannerPosition(List<OffersListItemData> offersListItemDatas) {
        OffersListItemData data;
        // Stops at the first alternative offer. An empty list or one with no alternatives gives
        // -1. Every item must have a non-null offer.
        for (int i = 0; i < offersListItemDatas.size(); i++) {
            data = offersListItemDatas.get(i);

            if (data.getOffer().isAlternative()) {
                return i;
            }
        }
        return -1;
    }

    private class OnOfferFlightInfoClickedListener implements View.OnClickListener {

        private Offer offer;

        public OnOfferFlightInfoClickedListener(Offer offer) {
            this.offer = offer;
        }

        @Override
        public void onClick(View view) {
            // Handlers receive the offer that was captured when the row was bound.
            eventDispatcher.dispatchEvent(EVENT_FLIGHT_INFO_REQUESTED, offer);
        }

    }
}
