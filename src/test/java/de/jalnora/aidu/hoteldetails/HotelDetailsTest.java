package de.jalnora.aidu.hoteldetails;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelDetailsTest extends AppTestBase {

    @Test
    public void aHotelFromTheListShowsItsDetails() {
        Screens.consent();
        Screens.search();
        Activity details = Robolectric.buildActivity(HotelDetailsActivity_.class,
                HotelDetailsActivity_.intent(org.robolectric.RuntimeEnvironment.getApplication()).hotel(Screens.hotel()).get()).setup().get();
        Screens.idle();
        System.out.println(Screens.tree(details.getWindow().getDecorView(), ""));
        String[] opens = {"description", "features", "ratings", "pictures"};
        for (String o : opens) {
            try {
                java.lang.reflect.Method m = HotelDetailsActivity.class.getDeclaredMethod(
                        o.equals("description") ? "startHotelDescriptionActivity" : o.equals("features") ? "startHotelFeaturesActivity" : o.equals("ratings") ? "startReviewsActivity" : "startPicturesActivity");
                m.setAccessible(true);
                m.invoke(details);
                Activity next = Screens.follow();
                System.out.println("=== " + o + " " + next.getClass().getName());
                System.out.println(Screens.tree(next.getWindow().getDecorView(), ""));
            } catch (Throwable t) {
                System.out.println("=== " + o + " FAILED");
                t.printStackTrace(System.out);
            }
        }
        assertTrue(Screens.text(details).contains("Hotel Sol de Palma"));
    }
}
