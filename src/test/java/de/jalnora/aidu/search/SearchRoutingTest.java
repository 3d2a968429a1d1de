/*
 * A search with an empty destination must open the region list with regions from more than one
 * place. Clicking a region there must open its hotel list. Each screen change goes through follow,
 * which stops the screen below before building the next one.
 */
package de.jalnora.aidu.search;

import static de.jalnora.aidu.search.SearchScreens.clickRow;
import static de.jalnora.aidu.search.SearchScreens.follow;
import static de.jalnora.aidu.search.SearchScreens.openSearchForm;
import static de.jalnora.aidu.search.SearchScreens.row;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.hotels.HotelListActivity_;
import de.jalnora.aidu.regions.RegionListActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A search without destination lists the regions of every country; a region chosen there searches again and opens its hotel list. */
@RunWith(RobolectricTestRunner.class)
public class SearchRoutingTest extends AppTestBase {

    @Test
    public void regionChosenInTheRegionListOpensItsHotelList() {
        ActivityController<MainActivity_> main = openSearchForm();
        // Searching right after the form opens leaves the destination empty.
        main.get().findViewById(R.id.tv_search).performClick();

        ActivityController<RegionListActivity_> regions = follow(main, RegionListActivity_.class);
        ListView list = regions.get().findViewById(R.id.lv_regions);
        // Rows load asynchronously; the test waits until the row to click is shown.
        assertTrue(idleUntil(() -> row(list, "Mallorca") >= 0));
        assertTrue(text(list), text(list).contains("Teneriffa"));
        // clickRow goes through the list's item listener with the absolute position when one is
        // set.
        clickRow(list, "Mallorca");

        // The region list is stopped as the hotel list is built from the intent it started.
        Activity hotels = follow(regions, HotelListActivity_.class).get();
        // Hotels load asynchronously, so the test polls for the expected name.
        assertTrue(idleUntil(() -> text(hotels.findViewById(R.id.lv_hotels)).contains("Finca Es Molí")));
    }
}
