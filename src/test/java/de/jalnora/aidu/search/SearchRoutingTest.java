package de.jalnora.aidu.search;

import static de.jalnora.aidu.search.SearchFormTest.idle;
import static de.jalnora.aidu.search.SearchFormTest.openSearchForm;
import static de.jalnora.aidu.search.SearchFormTest.shows;
import static de.jalnora.aidu.search.SearchFormTest.startNext;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.hotels.HotelListActivity_;
import de.jalnora.aidu.regions.RegionListActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: a search without destination lists the regions of every country; a region chosen there searches again and opens the hotel list. */
@RunWith(RobolectricTestRunner.class)
public class SearchRoutingTest extends AppTestBase {

    @Test
    public void regionChosenInTheRegionListOpensItsHotelList() throws Exception {
        Activity main = openSearchForm();
        main.findViewById(R.id.tv_search).performClick();
        idle();

        Activity regions = startNext(RegionListActivity_.class);
        idle();
        ListView list = regions.findViewById(R.id.lv_regions);
        assertTrue(shows(list, "Spanien") && shows(list, "Griechenland"));
        int mallorca = -1;
        for (int i = 0; i < list.getChildCount() && mallorca < 0; i++) {
            if (shows(list.getChildAt(i), "Mallorca")) mallorca = list.getFirstVisiblePosition() + i;
        }
        list.performItemClick(list.getChildAt(mallorca - list.getFirstVisiblePosition()), mallorca, list.getItemIdAtPosition(mallorca));
        idle();

        Activity hotels = startNext(HotelListActivity_.class);
        idle();
        assertTrue(shows(hotels.findViewById(R.id.lv_hotels), "Finca Es Molí"));
    }
}
