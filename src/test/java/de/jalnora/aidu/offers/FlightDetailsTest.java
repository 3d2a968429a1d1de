/*
 * Tests the flight details screen of a checked offer and the flight part of an offer row.
 * checkedOffer fetches up to ten with-flight offers of hotel 4711 for two adults and returns the
 * details of the first one whose check answers. The first test starts flight details with that
 * offer's booking key and price, waits for the alternatives, checks the first one and taps again
 * until the screen finishes with a result. The second test builds a row for a not-available offer
 * and expects its flight parts hidden.
 */
package de.jalnora.aidu.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.OffersAvailabilityState;
import de.jalnora.aidu.offers.model.OffersListItemData;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetailsData;
import de.jalnora.aidu.offers.ui.OffersListItem;
import de.jalnora.aidu.offers.ui.OffersListItem_;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.quarevio.flightdetails.R;
import de.quarevio.flightdetails.ui.FlightsDetailsActivity;
import de.quarevio.flightdetails.ui.FlightsDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlightDetailsTest extends AppTestBase {

    @Test
    public void alternativesAreListedAndAChosenOneIsCheckedAndReturned() {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        // One set of offer details feeds both the intent extras and the vacancy data that the
        // returned flight must differ from.
        OfferDetails details = checkedOffer(app);
        // the extras the offers list's "flight info" passes (FlightsDetailsActivity.start)
        Intent intent = new Intent(app, FlightsDetailsActivity.class)
                .putExtra("key_booking", details.getBookingKey())
                .putExtra(FlightsDetailsFragment.KEY_OFFER_PRICE, details.getPrice())
                .putExtra(FlightsDetailsFragment.KEY_INITIAL_OFFER_PRICE, details.getPrice())
                .putExtra(FlightsDetailsFragment.KEY_ALTERNATE_FLIGHT_AVAILABLE, true)
                .putExtra(FlightsDetailsFragment.KEY_SHOW_ALTERNATE_FLIGHT, true);
        Activity flights = Robolectric.buildActivity(FlightsDetailsActivity.class, intent).setup().get();
        // The list is refilled on every poll because the tree walk finds nothing until the
        // alternatives load; after the wait, the first label is read again to see its new text.
        List<TextView> buttons = new ArrayList<>();
        assertTrue("alternatives listed", idleUntil(() -> {
            buttons.clear();
            collect(flights.getWindow().getDecorView(), buttons);
            return !buttons.isEmpty();
        }));

        // Both taps below go to this same view: the first checks the alternative, the later ones
        // return it.
        View choose = (View) buttons.get(0).getParent();
        choose.performClick();
        // The checked label shows the flight details library's flight_available string, which is
        // why the R imported here is that library's.
        assertTrue("alternative checked", idleUntil(() ->
                buttons.get(0).getText().toString().equals(flights.getString(R.string.flight_available))));
        // taps within two seconds of the first count once: tap until one gets through and returns the flight
        assertTrue("flight returned", idleUntil(() -> {
            choose.performClick();
            return flights.isFinishing();
        }));
        // The result intent and code are those set before finishing; the code must be RESULT_OK
        // and the intent must carry the alternate offer's details.
        Intent result = shadowOf(flights).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(flights).getResultCode());
        assertNotNull(result.getParcelableExtra(FlightsDetailsFragment.EXTRA_ALTERNATE_FLIGHT_OFFER_DETAILS));
        // another flight than the booked one
        assertNotEquals(details.getFlights().getVacancyData(), result.getStringExtra(FlightsDetailsFragment.EXTRA_ALTERNATE_FLIGHT_VACANCY_DATA));
    }

    @Test
    public void anOfferRowThatIsNotAvailableShowsNoFlightDetails() {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        SearchParams params = new SearchParams();
        params.setHotelId(4711);
        params.setAdult(2);
        // Takes the first with-flight offer from a first page of ten; an empty offer list makes
        // get(0) throw and ends the test.
        Offer offer = AiduClientWrapper_.getInstance_(app).getOffers(params, ArrivalMode.INCLUDING_FLIGHT, 0, 10).getResponse().getOffers().get(0);
        // a row of the with-flight tab whose offer is not available, holding the flights of a checked offer
        OffersListItemData data = new OffersListItemData();
        data.setOffer(offer);
        data.setState(OffersAvailabilityState.NOT_AVAILABLE);
        data.setFlights(checkedOffer(app).getFlights());
        // The row is built in a ContextThemeWrapper with the app's theme; the app's R is written
        // out in full because the imported R belongs to the flight details library.
        OffersListItem row = OffersListItem_.build(new ContextThemeWrapper(app, de.jalnora.aidu.R.style.AppTheme));
        row.setWithFlight(true);
        row.setData(data);
        // Even with the with-flight mode on and flights set, the NOT_AVAILABLE state must hide
        // both the flight info link and the flight details list.
        assertEquals(View.GONE, row.findViewById(de.jalnora.aidu.R.id.tv_flight_info_link).getVisibility());
        assertEquals(View.GONE, row.findViewById(de.jalnora.aidu.R.id.lv_flight_travel_details).getVisibility());
    }

    /** An offer of hotel 4711 with flight, checked as the offers list checks it (search-vacancy). */
    private static OfferDetails checkedOffer(Application app) {
        AiduClientWrapper_ client = AiduClientWrapper_.getInstance_(app);
        SearchParams params = new SearchParams();
        params.setHotelId(4711);
        params.setAdult(2);
        // Offers are tried in list order and the first non-null details win: with offers A, B and
        // C where only B's check answers, B's details are returned. If none answers, an
        // AssertionError ends the test.
        for (Offer offer : client.getOffers(params, ArrivalMode.INCLUDING_FLIGHT, 0, 10).getResponse().getOffers()) {
            OfferDetails details = client.getOfferDetails(new OfferDetailsData(offer.getVacancyData(), false)).getResponse();
            if (details != null) return details;
        }
        throw new AssertionError("no offer available");
    }

    /** The labels of the alternatives' buttons, shown only with visible alternatives. */
    private static void collect(View v, List<TextView> out) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so labels inside a
        // hidden container are never collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == R.id.progress_button_label) out.add((TextView) v);
        // Children are walked depth-first in child order, so buttons.get(0) is the first label in
        // that order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
