package de.jalnora.aidu.hoteldetails;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends AppTestBase {

    @Test
    public void aMarkedHotelIsListedUnderFavourites() {
        Activity details = Screens.details();
        shadowOf(details).clickMenuItem(details.getResources().getIdentifier("action_favorites", "id", details.getPackageName()));
        Screens.idle();

        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        Screens.idle();
        com.google.android.material.navigation.NavigationView nav = (com.google.android.material.navigation.NavigationView)
                Screens.view(main, "nv_navigation");
        System.out.println(Screens.tree(main.getWindow().getDecorView(), ""));
        nav.getMenu().performIdentifierAction(main.getResources().getIdentifier("nav_favorites", "id", main.getPackageName()), 0);
        Screens.idle();
        String text = Screens.text(main);
        System.out.println(Screens.tree(main.getWindow().getDecorView(), ""));
        assertTrue(text, text.contains("Hotel Sol de Palma"));
    }
}
