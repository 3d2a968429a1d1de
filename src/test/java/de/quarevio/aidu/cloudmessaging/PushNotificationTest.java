/*
 * Drives the push flow end to end against the local backend. The FCM service receives a token, the
 * opt-in presenter's activate click registers it, and the test polls the backend's stored devices
 * until one carries that token. It then feeds a data message to the service and reads the shown
 * notification from Robolectric's shadow NotificationManager. It checks the notification's
 * rendered text, fires its content intent and checks the started activity and link. Finally it
 * polls until the backend holds a read record keyed by the device's id. deviceWithToken and stored
 * do the backend lookups.
 */
package de.quarevio.aidu.cloudmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.firebase.messaging.RemoteMessage;

import de.jalnora.aidu.commons.deeplinking.ui.UniversalDeeplinkActivity_;
import de.jalnora.aidu.host.AppTestBase;
import de.quarevio.aidu.cloudmessaging.ui.PushNotificationDialogPresenter;

import java.util.Map;

import localbackend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Enabling push registers the device's token; a push message shows a notification that opens its link and is reported read. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends AppTestBase {

    @Test
    public void enabledPushRegistersAndAMessageShowsItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AiduFcmListenerService service = Robolectric.buildService(AiduFcmListenerService.class).create().get();
        service.onNewToken("token-r3push");
        new PushNotificationDialogPresenter(false).onActivatePushClick(); // the opt-in dialog's "activate"
        String[] uuid = new String[1];
        // Registration completes asynchronously, so idleUntil polls. The lambda writes the found
        // device key into a one-element array because a lambda cannot assign a captured local
        // variable.
        assertTrue("device registered", idleUntil(() -> (uuid[0] = deviceWithToken("token-r3push")) != null));

        // The payload travels as a JSON string under the data key "msg", with title, message,
        // imageUrl and url members.
        service.onMessageReceived(new RemoteMessage.Builder("aidu@fcm.googleapis.com").addData("msg",
                "{\"title\":\"Kreta-Woche\",\"message\":\"Jetzt 7 Nächte ab 654 €\",\"imageUrl\":null,"
                        + "\"url\":\"https://www.holiday-shop.example/kreta\"}").build());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(AiduFcmListenerService.NOTIFICATION_ID);
        assertNotNull(shown);
        // The notification's custom content view is applied to a throwaway FrameLayout so its text
        // can be read. The assertion expects the title and the message on consecutive lines.
        String text = text(shown.contentView.apply(app, new FrameLayout(app)));
        assertTrue(text, text.contains("Kreta-Woche\nJetzt 7 Nächte ab 654 €"));
        // Sending the content intent acts as a tap. Robolectric records the activity it starts
        // instead of launching it, so getNextStartedActivity can inspect it.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UniversalDeeplinkActivity_.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.holiday-shop.example/kreta", opened.getDataString());
        assertTrue("reported read", idleUntil(() -> stored("readMessages").containsKey(uuid[0])));
    }

    /**
     * Returns the key of the first stored device whose value, as a string, contains the token as a
     * "deviceToken" JSON member, or null if there is none. Matching on text avoids depending on
     * the type of the backend's values.
     */
    private static String deviceWithToken(String token) {
        for (Map.Entry<String, ?> device : stored("devices").entrySet()) {
            if (device.getValue().toString().contains("\"deviceToken\":\"" + token + "\"")) return device.getKey();
        }
        return null;
    }

    /**
     * LocalBackend.stored can throw ReflectiveOperationException. It is rethrown as an
     * AssertionError so a failed lookup fails the test, and the lambdas above need no throws
     * clause.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, ?> stored(String name) {
        try {
            return (Map<String, ?>) LocalBackend.stored(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
