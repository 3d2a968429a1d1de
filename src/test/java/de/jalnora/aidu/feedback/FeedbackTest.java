/*
 * Drives the feedback screen with raw touch events and button clicks and checks what reaches the
 * local backend. The first test picks a grade, sends a text that is too short to get a field
 * error, then sends a longer text and waits until the backend's feedback list gains one entry with
 * that message and grade. The second test taps inside the third smiley and reads the bar's value.
 * Both tests store consent before building FeedbackActivity_.
 */
package de.jalnora.aidu.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.InteractiveRatingBar;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.host.AppTestBase;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void aShortTextIsRefusedAndAValidFeedbackIsStoredByTheBackend() throws Exception {
        storeConsent(RuntimeEnvironment.getApplication());
        FeedbackActivity_ activity = Robolectric.buildActivity(FeedbackActivity_.class).setup().get();
        List<Map<String, Object>> stored = (List<Map<String, Object>>) localbackend.LocalBackend.stored("feedback");
        // The list is the backend's live store, so its current size is the baseline and the later
        // wait compares against before + 1.
        int before = stored.size();

        View bar = activity.findViewById(R.id.v_app_recommendation_level);
        long t = SystemClock.uptimeMillis();
        // The touch at x 10000 lies beyond every smiley and is expected to give grade 10, which
        // the last assertion checks.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10000, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10000, 1, 0));
        EditText text = activity.findViewById(R.id.et_app_rating);
        text.setText("Zu kurz");
        activity.findViewById(R.id.tv_send_feedback).performClick();
        // Idling the main looper lets the click's validation run before the error is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The 7-character text is refused, and the refusal shows as an error on the field.
        assertNotNull(text.getError());

        text.setText("Die Suche nach Hotels ist schnell und übersichtlich.");
        activity.findViewById(R.id.tv_send_feedback).performClick();
        // Sending completes in the background, so idleUntil waits up to 20 s for the new entry.
        assertTrue(idleUntil(() -> stored.size() == before + 1));
        // endsWith allows for text the app places before the typed message.
        assertTrue(((String) stored.get(before).get("message")).endsWith("Die Suche nach Hotels ist schnell und übersichtlich."));
        assertEquals(10, stored.get(before).get("grades"));
    }

    @Test
    public void aTapOnTheLeftHalfOfASmileySelectsThatSmiley() {
        storeConsent(RuntimeEnvironment.getApplication());
        FeedbackActivity_ activity = Robolectric.buildActivity(FeedbackActivity_.class).setup().get();
        // the screen's start-up call (the CRM tracking id) has ended, so no call of it outlasts this test
        assertTrue(idleUntil(() -> !CrmTrackingIdUpdateTask_.getInstance_(activity).isRunning()));
        InteractiveRatingBar bar = activity.findViewById(R.id.v_app_recommendation_level);
        View third = bar.getChildAt(2);
        // A quarter of the width from the left edge lies in the left half. For example, a child at
        // x 200 with width 80 gives x = 220.
        float x = third.getX() + third.getWidth() / 4f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1, 0));
        // A left-half tap on the third child gives value 3, so it counts as that whole smiley.
        assertEquals(3, bar.getValue());
    }
}
