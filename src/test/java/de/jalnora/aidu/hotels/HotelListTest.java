package de.jalnora.aidu.hotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;
import de.quarevio.aidu.gdpr.extensions.ContextExtensionsKt;
import de.quarevio.aidu.gdpr.repositories.GdprRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J5: a top region opens the hotel list with that region's hotels from the backend; a row opens the details. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HotelListTest extends AppTestBase {

    static void consent(Application app) {
        new GdprRepository(app, new ObjectMapper(), ContextExtensionsKt.getSharedPreferences(app)).storeSettingsAreConfirmed();
    }

    static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The main screen's top region Mallorca, clicked as a user does; returns the started hotel list. */
    static HotelListActivity_ openMallorca() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        consent(app);
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        RecyclerView regions = null;
        for (int i = 0; i < 200 && (regions == null || regions.findViewHolderForAdapterPosition(1) == null); i++) {
            idle(1);
            regions = main.findViewById(R.id.rv_top_regions);
        }
        regions.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            idle(1);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(HotelListActivity_.class.getName(), next.getComponent().getClassName());
        shadowOf(main).getNextStartedActivityForResult(); // the list itself was started for result (101)
        HotelListActivity_ list = Robolectric.buildActivity(HotelListActivity_.class, next).setup().get();
        for (int i = 0; i < 200 && hotelNames(list).isEmpty(); i++) idle(1);
        return list;
    }

    static List<String> hotelNames(HotelListActivity_ activity) {
        List<String> names = new ArrayList<>();
        ListView list = activity.findViewById(R.id.lv_hotels);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item;
            try {
                item = list.getAdapter().getItem(i);
            } catch (IndexOutOfBoundsException e) {
                continue; // the adapter's extra call-service row has no item
            }
            if (item instanceof de.jalnora.aidu.hotels.model.Hotel) names.add(((de.jalnora.aidu.hotels.model.Hotel) item).getName());
        }
        return names;
    }

    @Test
    public void regionSearchListsItsHotelsAndARowOpensDetails() throws Exception {
        HotelListActivity_ activity = openMallorca();
        // Mallorca's three hotels, cheapest first (the backend's default price order)
        assertEquals(3, hotelNames(activity).size());
        assertEquals("Finca Es Molí", hotelNames(activity).get(0));

        ListView list = activity.findViewById(R.id.lv_hotels);
        int row = -1;
        for (int i = 0; i < list.getChildCount() && row < 0; i++) {
            if (list.getChildAt(i).findViewById(R.id.hotelListItemHotelName) != null) row = i;
        }
        list.performItemClick(list.getChildAt(row), list.getFirstVisiblePosition() + row, 0);
        idle(5);
        org.robolectric.shadows.ShadowActivity.IntentForResult details = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(details.intent.toString(), details.intent.getComponent().getClassName().contains("HotelDetails"));
        assertEquals(HotelListActivity.HOTEL_DETAILS_REQUEST_CODE, details.requestCode);
    }
}
