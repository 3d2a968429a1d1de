package de.jalnora.aidu.hoteldetails;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import de.jalnora.aidu.commons.model.BasicRegion;
import de.jalnora.aidu.commons.model.DurationPrice;
import de.jalnora.aidu.hotels.model.GeoLocation;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.searchdata.SearchDataProxy_;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test side: the hotel as the list passes it, the search it ran, and following the screens it opens. */
final class Screens {

    private Screens() {
    }

    /** The search the hotel list ran (a region, two adults), kept by the app's search proxy. */
    static void search(int regionId, String regionName) {
        BasicRegion region = new BasicRegion();
        region.setId(regionId);
        region.setName(regionName);
        SearchParams params = new SearchParams();
        params.setRegion(region);
        params.setAdult(2);
        SearchDataProxy_.getInstance_(RuntimeEnvironment.getApplication()).setSearchParams(params);
    }

    static Hotel hotel() {
        Hotel hotel = new Hotel();
        hotel.setId(4711);
        hotel.setName("Hotel Sol de Palma");
        hotel.setCategory(4.0);
        hotel.setCity("Palma");
        hotel.setCountry("Spanien");
        hotel.setRegion("Mallorca");
        GeoLocation coordinates = new GeoLocation();
        coordinates.setLatitude(39.5661);
        coordinates.setLongitude(2.639);
        hotel.setCoordinates(coordinates);
        DurationPrice price = new DurationPrice();
        price.setValue(434);
        price.setCurrency("EUR");
        price.setDuration(7);
        hotel.setPrice(price);
        return hotel;
    }

    /** Launches the activity that the app started last, as the system would. */
    static Activity follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hotel details as the hotel list opens them, after the list's search, once its ratings, description and features show. */
    static Activity details() {
        return details(hotel(), 101, "Mallorca", "Uferpromenade");
    }

    static Activity details(Hotel hotel, int regionId, String regionName, String description) {
        AppTestBase.storeConsent(RuntimeEnvironment.getApplication());
        search(regionId, regionName);
        Activity details = Robolectric.buildActivity(HotelDetailsActivity_.class,
                HotelDetailsActivity_.intent(RuntimeEnvironment.getApplication()).hotel(hotel).get()).setup().get();
        AppTestBase.idleUntil(() -> AppTestBase.screenText(details).contains("Gastronomie\n")
                && AppTestBase.screenText(details).contains(description) && AppTestBase.screenText(details).contains("WLAN"));
        return details;
    }

    static View view(Activity a, String idName) {
        return a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
    }
}
