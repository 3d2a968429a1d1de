/*
 * Opens the offers of hotel 4711 after storing the search the hotel list would have run, and works
 * on the pager's first tab. It waits for offer rows, expands the price chart and taps its first
 * on-screen bar. It then waits until every listed offer lies within that bar's dates. Next it
 * clicks a row with an available offer and expects booking to start. Finally it switches to each
 * further arrival mode and waits for rows. Rows are read through OffersScreens, which skips banner
 * rows.
 */
package de.jalnora.aidu.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import de.jalnora.aidu.BookingActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.offers.model.OffersAvailabilityState;
import de.jalnora.aidu.offers.model.OffersListItemData;
import de.jalnora.aidu.offers.model.TravelPriceCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OffersTest extends AppTestBase {

    @Test
    public void offersPerModeAChartBarReloadsThemAndAnAvailableOfferOpensBooking() {
        Application app = RuntimeEnvironment.getApplication();
        storeConsent(app);
        OffersScreens.search();
        Intent intent = OffersActivity_.intent(app).hotel(OffersScreens.hotel()).get();
        Activity offers = Robolectric.buildActivity(OffersActivity_.class, intent).setup().get();
        ViewPager pager = offers.findViewById(R.id.tabStripPager);

        // the price chart (with flight, the first tab): a bar's dates and duration reload the offers
        assertTrue("offers:\n" + screenText(offers), idleUntil(() -> OffersScreens.offerRows(OffersScreens.visibleList(offers)) > 0));
        offers.findViewById(R.id.travel_price_chart_collapsed_state_container).performClick();
        BarChart chart = offers.findViewById(R.id.travel_price_calendar_chart);
        assertTrue("price chart", idleUntil(() -> chart.getData() != null && chart.getData().getEntryCount() > 1));
        TravelPriceCalendar bar = tapABar(chart);
        LocalDate from = LocalDate.parse(bar.getDepartureDate()), to = LocalDate.parse(bar.getReturnDate());
        assertTrue("offers from " + from + " to " + to + ":\n" + screenText(offers), idleUntil(() -> within(OffersScreens.visibleList(offers), from, to)));

        // the first two offers are checked at once; a checked one opens booking
        assertTrue("vacancy checked:\n" + screenText(offers), idleUntil(() -> firstAvailable(OffersScreens.visibleList(offers)) >= 0));
        ListView list = OffersScreens.visibleList(offers);
        int row = firstAvailable(list);
        // getChildAt takes an index among attached child views, hence the row minus the first
        // visible position: row 5 with position 3 first visible is child 2. The row is also passed
        // as the id.
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
        Intent booking = shadowOf(app).getNextStartedActivity();
        assertEquals(BookingActivity_.class.getName(), booking.getComponent().getClassName());

        // Starts at 1 because the first tab was covered above; the loop relies on one pager page
        // per ArrivalMode constant, in the same order.
        for (int mode = 1; mode < ArrivalMode.values().length; mode++) {
            pager.setCurrentItem(mode);
            assertTrue("offers of mode " + mode + ":\n" + screenText(offers), idleUntil(() -> OffersScreens.offerRows(OffersScreens.visibleList(offers)) > 0));
        }
    }

    /** Taps the first bar the chart shows and returns its dates. */
    private static TravelPriceCalendar tapABar(BarChart chart) {
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0)); // places the values in the view
        for (IBarDataSet set : chart.getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                // An x and y pair in chart values that pointValuesToPixel turns into pixels in
                // place; the y value 0 only fills the pair.
                float[] x = {set.getEntryForIndex(i).getX(), 0};
                chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(x);
                // Bars whose center falls on or beyond the chart's left or right edge are skipped,
                // so the tap always lands inside the chart.
                if (x[0] <= 0 || x[0] >= chart.getWidth()) continue;
                // A down followed by an up at the bar's x and half the chart's height make one tap
                // that selects that bar.
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
                    chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x[0], chart.getHeight() / 2f, 0));
                // The entry's data is cast to TravelPriceCalendar, which supplies the departure
                // and return dates the reload is checked against.
                return (TravelPriceCalendar) set.getEntryForIndex(i).getData();
            }
        }
        throw new AssertionError("no bar shown");
    }

    /** Offers are listed, all of them between the dates. */
    private static boolean within(ListView list, LocalDate from, LocalDate to) {
        // An empty list counts as not yet reloaded, so the wait keeps polling instead of passing
        // with zero rows.
        if (OffersScreens.offerRows(list) == 0) return false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            OffersListItemData item = OffersScreens.item(list, i);
            // Offer dates are epoch seconds compared as UTC days; a departure on the from day
            // itself passes, while one a day earlier fails, and the same holds for returns at the
            // to day.
            if (item != null && (day(item.getOffer().getDepartureDate()).isBefore(from) || day(item.getOffer().getReturnDate()).isAfter(to))) return false;
        }
        return true;
    }

    private static LocalDate day(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /**
     * Returns the first list position whose offer is AVAILABLE, or -1 while there is no list, no
     * adapter or no such row; banner rows count in the positions, so the value can go straight to
     * performItemClick.
     */
    private static int firstAvailable(ListView list) {
        if (list == null || list.getAdapter() == null) return -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            OffersListItemData item = OffersScreens.item(list, i);
            if (item != null && item.getState() == OffersAvailabilityState.AVAILABLE) return i;
        }
        return -1;
    }
}
