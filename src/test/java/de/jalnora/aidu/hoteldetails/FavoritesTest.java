/*
 * Marks the hotel shown on the details screen as a favourite. It then checks the main screen's
 * favourites section: the hotel is listed, its button starts the hotel details, and a delete
 * undone before the screen stops leaves the hotel in the list. Each wait passes the screen text as
 * the assertion message, so a failure prints what was shown.
 */
package de.jalnora.aidu.hoteldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends AppTestBase {

    @Test
    public void aMarkedHotelIsListedUnderFavouritesOpensItsDetailsAndAnUndoneDeleteKeepsIt() {
        Activity details = Screens.details();
        shadowOf(details).clickMenuItem(R.id.action_favorites);

        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        Activity main = controller.get();
        NavigationView nav = main.findViewById(R.id.nv_navigation);
        DrawerLayout drawer = (DrawerLayout) nav.getParent();
        // Opening and closing with false skips the animation, so the drawer settles at once with
        // no frames to run.
        drawer.openDrawer(nav, false);
        nav.getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        drawer.closeDrawer(nav, false);
        assertTrue(screenText(main), idleUntil(() -> screenText(main).contains("Hotel Sol de Palma")));

        main.findViewById(R.id.btn_to_hotel).performClick();
        // Robolectric only records the started intent, so the main screen stays in front for the
        // delete below.
        assertEquals(HotelDetailsActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.ib_delete).performClick();
        assertTrue(screenText(main), idleUntil(() -> screenText(main).contains("Hotel wurde entfernt.")));
        // The removal message carries the undo; tapping it before the screen stops brings the row
        // back.
        main.findViewById(R.id.tv_undo).performClick();
        assertTrue(screenText(main), idleUntil(() -> screenText(main).contains("Hotel Sol de Palma")));
        controller.pause().stop().restart().resume(); // a pending delete is committed on stop
        assertTrue(screenText(main), idleUntil(() -> screenText(main).contains("Hotel Sol de Palma")));
    }
}
