/*
 * Drives the main activity under Robolectric against the local backend and checks what the user
 * sees: the consent screen on first start, the top destinations list, the error view with its
 * retry, copying a promotion code, drawer navigation, the version-blocking dialog and the push
 * opt-in. Most tests store consent first, so the activity goes straight to loading, and then poll
 * with idleUntil while reading the screen through Screen. Two tests change shared state, the
 * "aidu.backend" system property and the local backend's catalog data, and restore it in finally
 * blocks so later tests get the original values.
 */
package de.jalnora.aidu.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import android.app.Dialog;

import com.fasterxml.jackson.databind.node.ObjectNode;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.feedback.FeedbackFragment_;
import de.jalnora.aidu.preferences.PreferencesFragment_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.host.AppTestBase;
import de.jalnora.aidu.host.LocalBackendRule;
import de.jalnora.aidu.topdestinations.ui.TopPromotionItemView;
import de.quarevio.aidu.gdpr.GdprActivity;
import de.quarevio.aidu.gdpr.GdprLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** First start asks for the privacy consent, then the main screen shows the top destinations of the backend. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {

    @Test
    public void consentThenTopDestinationsFromTheBackend() throws Exception {
        // Without stored consent, setup's create/start/resume makes the main activity start the
        // consent screen for a result.
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class).setup();
        // Robolectric records the started activity instead of launching it, so its intent is taken
        // here and used to build the consent activity.
        Intent gdpr = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(GdprActivity.class.getName(), gdpr.getComponent().getClassName());
        // Pausing and stopping puts the main activity in the background, as when the consent
        // screen covers it; restart().resume() later brings it back in the right lifecycle order.
        main.pause().stop();

        // The consent activity is built with the recorded intent, so it gets whatever extras the
        // main activity put there.
        Activity consent = Robolectric.buildActivity(GdprActivity.class, gdpr).setup().get();
        consent.findViewById(R.id.gdprIntroductionDescriptionConfirmationView).performClick();
        assertTrue(consent.isFinishing());
        // GdprLogic reads the default shared preferences the consent screen writes; false means
        // the consent screen won't be asked for again.
        assertFalse(new GdprLogic(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).shouldShowGdprDialog());
        // The result is delivered before the restart, as Android does, so the main activity can
        // start loading once it resumes.
        shadowOf(main.get()).receiveResult(gdpr, Activity.RESULT_OK, null);
        main.restart().resume();

        // topItems stays 0 until the adapter has items, so this waits for the backend's answer.
        assertTrue(idleUntil(() -> Screen.topItems(main.get()) > 0));
        assertFalse(Screen.shown(main.get(), R.id.v_error));
    }

    @Test
    public void unreachableBackendShowsTheErrorViewAndRetryLoads() throws Exception {
        // Stored consent skips the consent screen, so the first load starts at once.
        storeConsent(RuntimeEnvironment.getApplication());
        // The local backend's address is kept to switch back to for the retry and to restore in
        // finally.
        String backend = LocalBackendRule.startOnce();
        System.setProperty("aidu.backend", "http://127.0.0.1:9"); // nothing listens there
        try {
            // The property is set before the activity is built, so the first load goes to the
            // unreachable address.
            MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
            assertTrue(idleUntil(() -> Screen.shown(main, R.id.v_error)));
            // A failed load leaves the list empty, not filled from an earlier run.
            assertEquals(0, Screen.topItems(main));

            // Switched back before the click, so the retry reaches the working backend.
            System.setProperty("aidu.backend", backend);
            main.findViewById(R.id.tv_try_again).performClick();
            assertTrue(idleUntil(() -> Screen.topItems(main) > 0));
            assertFalse(Screen.shown(main, R.id.v_error));
        } finally {
            // Restored even when an assertion fails, so later tests in the same JVM use the
            // working backend.
            System.setProperty("aidu.backend", backend);
        }
    }

    @Test
    public void aLongPressedPromotionCopiesItsOwnCode() {
        storeConsent(RuntimeEnvironment.getApplication());
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        assertTrue(idleUntil(() -> Screen.topItems(main) > 0));

        // of the backend's promotions only "Frühbucher-Rabatt" has a code to copy
        ViewGroup list = main.findViewById(R.id.rv_top_regions);
        // Every promotion child is long-pressed, so the test also shows that promotions without a
        // code don't replace the clipboard's content. Only children currently laid out in the list
        // are visited.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TopPromotionItemView) list.getChildAt(i).performLongClick();
        }
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy may land after the click, so the test waits for any clip before reading it.
        assertTrue(idleUntil(clipboard::hasPrimaryClip));
        assertEquals("FRUEH2025", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aDrawerItemOpensItsScreenWhenTheDrawerCloses() {
        storeConsent(RuntimeEnvironment.getApplication());
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        assertTrue(idleUntil(() -> Screen.topItems(main) > 0));

        // The drawer is closed inside the helper, and the screen change is expected only after
        // that.
        chooseDrawerItem(main, R.id.nav_feedback);

        // The feedback screen lives in the support fragment manager; the preferences screen is
        // looked up in the platform one (getFragmentManager).
        assertTrue(idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_wrapper) instanceof FeedbackFragment_));
        // The activity title follows the chosen screen.
        assertEquals(main.getString(R.string.feedback), main.getTitle().toString());
    }

    @Test
    public void theLoginItemOpensTheLoginPageAndKeepsTheShownPreferences() {
        storeConsent(RuntimeEnvironment.getApplication());
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        assertTrue(idleUntil(() -> Screen.topItems(main) > 0));

        chooseDrawerItem(main, R.id.nav_preferences);
        // The preferences fragment is a platform fragment, so it is found through
        // getFragmentManager, not the support manager.
        assertTrue(idleUntil(() -> main.getFragmentManager().findFragmentById(R.id.fl_fragment_wrapper) instanceof PreferencesFragment_));

        chooseDrawerItem(main, R.id.nav_login);
        Intent login = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, login.getAction());
        // The data string is the failure message, so a wrong link shows up in the report.
        assertTrue(login.getDataString(), login.getDataString().startsWith("https://login.holiday-shop.example/"));
        // the login page opens outside the app; the preferences stay on screen
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fl_fragment_wrapper) instanceof PreferencesFragment_);
    }

    /** Opens the drawer, chooses the item and closes the drawer, as a tap on the item does. */
    private static void chooseDrawerItem(MainActivity_ main, int itemId) {
        DrawerLayout drawer = main.findViewById(R.id.dl_main_drawer);
        NavigationView navigation = main.findViewById(R.id.nv_navigation);
        // false skips the animation, so the drawer's state changes at once and no looper time is
        // needed.
        drawer.openDrawer(navigation, false);
        // Flags 0 run the item's normal action, as a tap on the menu entry does.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        drawer.closeDrawer(navigation, false);
    }

    @Test
    public void anOutdatedVersionGetsTheBlockingDialog() throws Exception {
        storeConsent(RuntimeEnvironment.getApplication());
        // backendData returns the backend's live data object, so edits here change what the
        // backend answers.
        ObjectNode data = backendData();
        // The original minimum version is kept to put back in finally.
        String minimum = data.path("minAppVersion").asText();
        data.put("minAppVersion", "99.0"); // the backend now refuses this version (error 310)
        try {
            MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
            // the progress dialog of the check comes first; then the dialog with the backend's message (beside the push opt-in)
            Dialog[] blocking = new Dialog[1];
            // The one-element array lets the lambda hand the found dialog out, because a lambda
            // can't assign a local variable.
            assertTrue(idleUntil(() -> (blocking[0] = shownDialog("Diese Version der App wird nicht mehr unterstützt.")) != null));
            // Not cancelable means back or an outside tap can't dismiss the blocking dialog.
            assertFalse(shadowOf(blocking[0]).isCancelable());
        } finally {
            // Restored even on failure, so later tests aren't blocked.
            data.put("minAppVersion", minimum);
        }
    }

    @Test
    public void thePushOptInsActivateRegistersTheDevice() {
        storeConsent(RuntimeEnvironment.getApplication());
        // The controller isn't kept; the dialog is found through ShadowDialog.
        Robolectric.buildActivity(MainActivity_.class).setup();
        Dialog[] shown = new Dialog[1];
        assertTrue(idleUntil(() -> (shown[0] = shownDialog("Keine Angebote mehr verpassen")) != null));
        Dialog optIn = shown[0];
        optIn.findViewById(R.id.pushNotificationDialogActivate).performClick();
        // Activating dismisses the opt-in at once.
        assertFalse(optIn.isShowing());

        // the device is registered with the token FCM gave this installation
        String token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("fcmToken", "");
        // An empty token would let the check below match a device stored with an empty token, so
        // it is ruled out first.
        assertFalse(token.isEmpty());
        // Each stored device is matched on its text form, which must carry this token as a JSON
        // field.
        assertTrue(idleUntil(() -> devices().values().stream().anyMatch(d -> d.toString().contains("\"deviceToken\":\"" + token + "\""))));
    }

    @SuppressWarnings("unchecked")
    private static java.util.Map<String, ?> devices() {
        try {
            return (java.util.Map<String, ?>) localbackend.LocalBackend.stored("devices");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown dialog with that text, null when none. */
    private static Dialog shownDialog(String text) {
        // getShownDialogs also lists dialogs shown earlier and since dismissed; the isShowing
        // check leaves those out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && text(dialog.getWindow().getDecorView()).contains(text)) return dialog;
        }
        return null;
    }

    /**
     * Reads the private static field catalog of LocalBackend and then that object's private field
     * data, returning the very object the backend serves from, not a copy.
     */
    private static ObjectNode backendData() throws ReflectiveOperationException {
        java.lang.reflect.Field catalog = localbackend.LocalBackend.class.getDeclaredField("catalog");
        catalog.setAccessible(true);
        Object c = catalog.get(null);
        java.lang.reflect.Field data = c.getClass().getDeclaredField("data");
        data.setAccessible(true);
        return (ObjectNode) data.get(c);
    }
}
