package de.jalnora.aidu.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.BookingActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.offers.model.OffersAvailabilityState;
import de.jalnora.aidu.offers.model.OffersListItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OffersTest extends AppTestBase {

    @Test
    public void offersListPerModeAndAnAvailableOfferOpensBooking() {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        OffersScreens.search();
        Intent intent = OffersActivity_.intent(app).hotel(OffersScreens.hotel()).get();
        Activity offers = Robolectric.buildActivity(OffersActivity_.class, intent).setup().get();
        ViewPager pager = offers.findViewById(R.id.tabStripPager);

        for (int mode = ArrivalMode.values().length - 1; mode >= 0; mode--) {
            pager.setCurrentItem(mode);
            boolean shown = idleUntil(() -> OffersScreens.offerRows(OffersScreens.visibleList(offers)) > 0);
            assertTrue("offers of mode " + mode + ":\n" + screenText(offers), shown);
        }

        // with flight: the first two offers are checked at once; a checked one opens booking
        ListView list = OffersScreens.visibleList(offers);
        System.out.println(text(list));
        assertTrue("vacancy checked", idleUntil(() -> firstAvailable(list) >= 0));
        int row = firstAvailable(list);
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
        Intent booking = shadowOf(app).getNextStartedActivity();
        assertEquals(BookingActivity_.class.getName(), booking.getComponent().getClassName());
    }

    private static int firstAvailable(ListView list) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            OffersListItemData item = OffersScreens.item(list, i);
            if (item != null && item.getState() == OffersAvailabilityState.AVAILABLE) return i;
        }
        return -1;
    }
}
