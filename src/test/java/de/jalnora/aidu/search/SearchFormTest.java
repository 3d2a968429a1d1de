package de.jalnora.aidu.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.regions.RegionListActivity_;
import de.jalnora.aidu.search.destinationselection.DestinationSelectionActivity_;
import de.jalnora.aidu.search.model.Destination;
import de.quarevio.aidu.gdpr.extensions.ContextExtensionsKt;
import de.quarevio.aidu.gdpr.repositories.GdprRepository;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3: a destination picked from the autocomplete list and "search" open the region list filled from the backend. */
@RunWith(RobolectricTestRunner.class)
public class SearchFormTest extends AppTestBase {

    static org.robolectric.android.controller.ActivityController<?> lastMain;

    static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    static Activity openSearchForm() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new GdprRepository(app, new ObjectMapper(), ContextExtensionsKt.getSharedPreferences(app)).storeSettingsAreConfirmed();
        lastMain = Robolectric.buildActivity(MainActivity_.class).setup();
        Activity main = lastMain.get();
        idle();
        main.findViewById(R.id.tv_destination_search).performClick();
        idle();
        return main;
    }

    static Activity startNext(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void destinationFromAutocompleteThenSearchShowsItsRegions() throws Exception {
        Activity main = openSearchForm();
        org.robolectric.android.controller.ActivityController<?> controller = lastMain;
        main.findViewById(R.id.et_destination_search).performClick();
        Activity selection = startNext(DestinationSelectionActivity_.class);

        ((TextView) selection.findViewById(R.id.et_input)).setText("Spanien");
        idle();
        ListView suggestions = selection.findViewById(R.id.lv_suggestions);
        assertTrue(shows(suggestions, "Spanien"));
        suggestions.getChildAt(1).performClick();
        assertTrue(selection.isFinishing());
        Intent result = shadowOf(selection).getResultIntent();
        assertEquals("Spanien", ((Destination) result.getParcelableExtra(DestinationSelectionActivity_.RESULT)).getName());

        controller.pause().stop();
        shadowOf(main).receiveResult(selection.getIntent(), Activity.RESULT_OK, result);
        controller.restart().resume();
        idle();
        assertTrue(shows(main.findViewById(R.id.et_destination_search), "Spanien"));
        main.findViewById(R.id.tv_search).performClick();
        idle();

        Activity regions = startNext(RegionListActivity_.class);
        idle();
        View list = regions.findViewById(R.id.lv_regions);
        assertTrue(shows(list, "Mallorca"));
        assertTrue(shows(list, "Teneriffa"));
        assertTrue(!shows(list, "Kreta"));
    }
}
