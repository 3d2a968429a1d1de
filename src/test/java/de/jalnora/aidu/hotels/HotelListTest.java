package de.jalnora.aidu.hotels;

import static de.jalnora.aidu.search.SearchScreens.chooseDestination;
import static de.jalnora.aidu.search.SearchScreens.clickRow;
import static de.jalnora.aidu.search.SearchScreens.follow;
import static de.jalnora.aidu.search.SearchScreens.openSearchForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.HotelDetailsActivity_;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** A region's hotel list from the backend, its second page on scrolling, a row opening the details, the filter, the map. */
@RunWith(RobolectricTestRunner.class)
public class HotelListTest extends AppTestBase {

    /** The hotel list of a search for the Türkische Riviera (23 hotels: two pages of the backend), first page shown. */
    static HotelListActivity_ openRivieraList() {
        HotelListActivity_ activity = openList("Riviera", "Türkische Riviera (23)");
        // the backend's default order for a region: most reviewed first
        assertTrue(idleUntil(() -> text(activity.findViewById(R.id.lv_hotels)).contains("Side Palace Resort")));
        return activity;
    }

    /** The hotel list of a search for the destination typed, once its location bar shows that region and count. */
    private static HotelListActivity_ openList(String typed, String regionAndCount) {
        ActivityController<MainActivity_> main = openSearchForm();
        chooseDestination(main, typed, regionAndCount.substring(0, regionAndCount.indexOf(" (")));
        main.get().findViewById(R.id.tv_search).performClick();
        HotelListActivity_ activity = follow(main, HotelListActivity_.class).get();
        assertTrue(idleUntil(() -> text(activity.findViewById(R.id.s_locations)).contains(regionAndCount)));
        return activity;
    }

    @Test
    public void listPagesOnScrollingAndARowOpensItsDetails() {
        HotelListActivity_ activity = openRivieraList();
        ListView list = activity.findViewById(R.id.lv_hotels);
        // the last of the 23 hotels is on the backend's second page: it shows only once scrolling fetched that
        assertTrue(idleUntil(() -> {
            list.scrollListBy(list.getHeight());
            return text(list).contains("Side Sun Garden");
        }));

        clickRow(list, "Side Sun Garden");
        assertTrue(idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        IntentForResult details = shadowOf(activity).getNextStartedActivityForResult(); // the latest
        assertEquals(HotelDetailsActivity_.class.getName(), details.intent.getComponent().getClassName());
        assertEquals(HotelListActivity.HOTEL_DETAILS_REQUEST_CODE, details.requestCode);
        assertEquals("Side Sun Garden", ((Hotel) details.intent.getParcelableExtra(HotelDetailsActivity_.HOTEL_EXTRA)).getName());
    }

    @Test
    public void aRowTappedWithoutNetworkLeavesTheListUsable() {
        HotelListActivity_ activity = openList("Mallorca", "Mallorca (3)");
        ListView list = activity.findViewById(R.id.lv_hotels);
        assertTrue(idleUntil(() -> text(list).contains("Finca Es Molí")));
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);

        clickRow(list, "Finca Es Molí");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // no details start: the list takes taps again and back leaves the screen
        assertTrue(list.isEnabled());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterSearchesAgainWithTheCheckedAttribute() {
        HotelListActivity_ activity = openRivieraList();
        // the action bar's filter item, through its own click listener as the framework calls it
        ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
        assertTrue(idleUntil(() -> withText(activity.getWindow().getDecorView(), "Spa") != null));
        withText(activity.getWindow().getDecorView(), "Spa").performClick();
        activity.findViewById(R.id.frHotelListFilter_buttonSearch).performClick();

        // two of the region's hotels have a spa
        assertTrue(idleUntil(() -> text(activity.findViewById(R.id.s_locations)).contains("Türkische Riviera (2)")));
        String shown = text(activity.findViewById(R.id.lv_hotels));
        assertTrue(shown, shown.contains("Side Palace Resort"));
        assertFalse(shown, shown.contains("Pension Anadolu"));
    }

    @Test
    public void mapShowsTheHotelsAndAMarkersInfoWindowOpensItsDetails() {
        HotelListActivity_ activity = openList("Mallorca", "Mallorca (3)");
        GoogleMap[] map = new GoogleMap[1];
        SupportMapFragment fragment = showMap(activity, map);
        View surface = fragment.requireView();
        // a tap on the hotel's marker (the icon stands on the hotel's position) selects it and opens its info window
        assertTrue(idleUntil(() -> {
            if (map[0] == null || !surface.isShown()) return false;
            Point at = map[0].getProjection().toScreenLocation(new LatLng(39.5661, 2.639));
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y - 4, 0));
            }
            return text(surface).contains("Hotel Sol de Palma");
        }));
        assertFalse(text(surface).contains("Playa Azul Resort"));

        View window = withText(surface, "Hotel Sol de Palma");
        while (!window.isClickable()) window = (View) window.getParent();
        window.performClick();
        Intent details = nextStartedActivity();
        assertEquals(HotelDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals(4711, ((Hotel) details.getParcelableExtra(HotelDetailsActivity_.HOTEL_EXTRA)).getId());
    }

    @Test
    public void theMapTypeSwitchShowsTheSatelliteMap() {
        HotelListActivity_ activity = openList("Mallorca", "Mallorca (3)");
        GoogleMap[] map = new GoogleMap[1];
        showMap(activity, map);
        assertTrue(idleUntil(() -> map[0] != null && activity.findViewById(R.id.v_map_type_switch).isShown()));
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map[0].getMapType());

        activity.findViewById(R.id.tv_satellite_view).performClick();
        assertTrue(idleUntil(() -> map[0].getMapType() == GoogleMap.MAP_TYPE_SATELLITE));
    }

    /** The toolbar's map item switches the list to its map; the map reaches {@code map[0]} once it is ready. */
    private static SupportMapFragment showMap(HotelListActivity_ activity, GoogleMap[] map) {
        ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu().performIdentifierAction(R.id.action_toggle_map, 0);
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentByTag("hotel_list_map_fragment");
        fragment.getMapAsync(ready -> map[0] = ready);
        return fragment;
    }
}
