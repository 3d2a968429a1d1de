package de.jalnora.aidu.hoteldetails;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import de.jalnora.aidu.commons.model.BasicRegion;
import de.jalnora.aidu.commons.model.DurationPrice;
import de.jalnora.aidu.hotels.model.GeoLocation;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.quarevio.aidu.gdpr.extensions.SharedPreferencesExtensionsKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test side: consent as the app stores it, the hotel as the list passes it, idling, the screen as text. */
final class Screens {

    private Screens() {
    }

    static void consent() {
        SharedPreferencesExtensionsKt.setVersionCodeGdprSettingsAreConfirmedFor(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), 3);
    }

    /** The search the hotel list ran (Mallorca), kept by the app's search proxy. */
    static void search() {
        BasicRegion region = new BasicRegion();
        region.setId(101);
        region.setName("Mallorca");
        SearchParams params = new SearchParams();
        params.setRegion(region);
        try { // the app's singleton outlives the previous test's Application and bus
            java.lang.reflect.Field instance = SearchDataProxy_.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the activity that the app started last, as the system would. */
    static Activity follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, next).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity a) {
        StringBuilder b = new StringBuilder();
        text(a.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void text(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) text(((ViewGroup) v).getChildAt(i), b);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static String tree(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return "";
        String name = v.getId() > 0 ? safeName(v) : "-";
        String line = indent + name + " " + v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + (v.hasOnClickListeners() ? " [click]" : "") + "\n";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) line += tree(((ViewGroup) v).getChildAt(i), indent + "  ");
        return line;
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "#" + v.getId();
        }
    }

    /** Hotel details as the hotel list opens them, after the list's search. */
    static Activity details() {
        consent();
        search();
        Activity details = Robolectric.buildActivity(HotelDetailsActivity_.class,
                HotelDetailsActivity_.intent(RuntimeEnvironment.getApplication()).hotel(hotel()).get()).setup().get();
        idle();
        return details;
    }

    static View view(Activity a, String idName) {
        return a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
    }
}
