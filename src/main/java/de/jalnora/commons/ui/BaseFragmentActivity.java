/*
 * Base activity for the app's screens. It manages permission requests with per-permission
 * handlers, shows errors and dialogs, and sends results back to the calling activity. Permission
 * outcomes are reported two ways: through the local EventDispatcher, under a key made from the
 * permission name plus GRANTED or DENIED, and as a PermissionEvent posted on the default EventBus.
 * Like BaseFragment, it registers with the bus only between onStart and onStop. Its subscriber
 * methods forward exceptions thrown by subscribers to the thread's default handler, and turn web
 * service errors and message events into a dialog or a toast.
 */
package de.jalnora.commons.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import de.jalnora.commons.android.ServiceActivityLeak;
import de.jalnora.commons.android.TextLineCache;
import de.jalnora.commons.debug.DebugRequestInterceptor;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.LifeActivity;
import de.jalnora.commons.ui.dialogs.MessageDialog;
import de.jalnora.commons.ui.dialogs.MessageDialog_;
import de.jalnora.commons.ui.events.PermissionEvent;
import de.jalnora.commons.webservice.WebServiceErrorDelegate;
import de.jalnora.commons.webservice.events.ShowErrorMessageEvent;
import de.jalnora.commons.webservice.events.WebServiceErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.springframework.http.HttpRequest;
import org.springframework.web.client.HttpStatusCodeException;

public abstract class BaseFragmentActivity extends LifeActivity {

    /**
     * Extra key under which finishIntoTwoColumns stores its Bundle in the result intent.
     */
    public static final String FINISHED_INTO_MULTICOLUMN_LAYOUT = "FINISHED_INTO_MULTICOLUMN_LAYOUT";

    /**
     * Extra key under which finishWithResult stores its Parcelable.
     */
    public static final String RESULT = "RESULT";

    /**
     * Only results carrying this code are handled here; any other code goes to super.
     */
    public static final int INITIAL_PERMISSION_REQUEST_CODE = 100;

    /**
     * Appended to a permission name to build the event type for denied results.
     */
    private static final String DENIED = "DENIED";

    private static final String GRANTED = "GRANTED";

    private final BaseController baseController = new BaseController();

    protected WebServiceErrorDelegate webServiceErrorDelegate;

    /**
     * Read only in onCreate, so setUpEnabled takes effect only if it is called before that.
     */
    private boolean upEnabled = true;

    private final EventDispatcher dispatcher = new EventDispatcher();

    private final EventBus eventBus;

    public BaseFragmentActivity() {
        eventBus = EventBus.getDefault();
    }

    /**
     * Unwraps nested ContextWrappers until it finds a BaseFragmentActivity; for a themed wrapper
     * around the activity it recurses once. It throws IllegalStateException when the chain ends
     * without one.
     */
    public static BaseFragmentActivity from(Context context) {
        if (context instanceof BaseFragmentActivity) {
            return (BaseFragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            return from(((ContextWrapper) context).getBaseContext());
        }
        throw new IllegalStateException("Could not retrieve BaseFragmentActivity from type " + context.getClass().getName());
    }

    public void setUpEnabled(boolean upEnabled) {
        this.upEnabled = upEnabled;
    }

    public void hideSoftKeyboard() {
        baseController.hideSoftKeyboard(this);
    }

    public void showError(DisplayableException e) {
        baseController.showError(this, e.getMessageResourceId());
    }

    /**
     * Unlike the fragment version, this resolves the string itself before calling BaseController.
     */
    public void showError(int messageResId) {
        baseController.showError(this, getResources().getString(messageResId));
    }

    public void showError(String message) {
        baseController.showError(this, message);
    }

    /**
     * The dialog is shown at once under the given tag, and returned so that the caller can keep a
     * reference to it.
     */
    public MessageDialog showDialog(
            String tag, int titleId, int message, int positiveButtonText, EventHandler confirmDialog, int titleColor,
            boolean isCancelable
    ) {
        MessageDialog dialog = MessageDialog_.builder()
                .title(titleId)
                .messageResId(message)
                .positiveText(positiveButtonText)
                .titleColorResId(titleColor)
                .build();
        dialog.setPositiveButtonHandler(confirmDialog);
        dialog.setCancelable(isCancelable);
        dialog.show(getSupportFragmentManager(), tag);
        return dialog;
    }

    public void addPermissionGrantedHandler(String permission, EventHandler eventHandler) {
        // For "android.permission.CAMERA", the key is "android.permission.CAMERAGRANTED".
        dispatcher.addEventHandler(createPermissionEventType(permission, GRANTED), eventHandler);
    }

    public void addPermissionDeniedHandler(String permission, EventHandler eventHandler) {
        dispatcher.addEventHandler(createPermissionEventType(permission, DENIED), eventHandler);
    }

    /**
     * A permission already granted triggers the handlers and the bus event at once, inside this
     * call. Otherwise the outcome is delivered later through onRequestPermissionsResult.
     */
    public void requestPermission(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { permission }, INITIAL_PERMISSION_REQUEST_CODE);
        } else {
            dispatcher.dispatchEvent(createPermissionEventType(permission, GRANTED));
            post(new PermissionEvent(permission, true));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != INITIAL_PERMISSION_REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // permissions and grantResults are paired by index; each entry fires its handlers, then
        // posts a PermissionEvent. Empty arrays notify nobody.
        for (int index = 0; index < permissions.length; index++) {
            boolean permissionGranted = grantResults[index] == PackageManager.PERMISSION_GRANTED;
            String eventType = permissionGranted ? GRANTED : DENIED;
            dispatcher.dispatchEvent(createPermissionEventType(permissions[index], eventType));
            post(new PermissionEvent(permissions[index], permissionGranted));
        }
    }

    /**
     * Returns RESULT_OK and the Parcelable under RESULT to the starting activity, then closes this
     * one.
     */
    public void finishWithResult(Parcelable result) {
        Intent intent = new Intent();
        intent.putExtra(RESULT, result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Like finishWithResult, but the Bundle goes under FINISHED_INTO_MULTICOLUMN_LAYOUT.
     */
    public void finishIntoTwoColumns(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtra(FINISHED_INTO_MULTICOLUMN_LAYOUT, bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    protected void post(Object event) {
        eventBus.post(event);
    }

    protected void postSticky(Object event) {
        eventBus.postSticky(event);
    }

    protected void removeStickyEvent(Class<?> eventType) {
        eventBus.removeStickyEvent(eventType);
    }

    protected <T> T getStickyEvent(Class<T> eventType) {
        return eventBus.getStickyEvent(eventType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Some themes have no action bar, so the up arrow is set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(upEnabled);
        }
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        // The base context is passed through ServiceActivityLeak.preventLeakOf, and whatever it
        // returns is what gets attached.
        baseContext = ServiceActivityLeak.preventLeakOf(baseContext);
        super.attachBaseContext(baseContext);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration errors are logged instead of thrown, so the activity still starts.
        try {
            eventBus.register(this);
        } catch (Exception noBusMethods) {
            Log.w("EventBus", "No onEvent methods found for " + getClass().getName());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy of any subclass, after the framework's own cleanup.
        TextLineCache.clear();
    }

    protected void onHomeClicked() {
        finish();
    }

    /**
     * EventBus posts this event when a subscriber throws. It is passed to the default
     * uncaught-exception handler on the current thread, and ignored if there is none.
     */
    @Subscribe
    public void onEvent(SubscriberExceptionEvent event) {
        Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (exceptionHandler != null) {
            exceptionHandler.uncaughtException(Thread.currentThread(), event.throwable);
        }
    }

    @Subscribe
    public void onEvent(WebServiceErrorEvent errorEvent) {
        displayErrorDialog(errorEvent.getException());
    }

    @Subscribe
    public void onEvent(ShowErrorMessageEvent showErrorMessageEvent) {
        showError(showErrorMessageEvent.getMessage());
    }

    /**
     * Simple concatenation: the permission name followed by GRANTED or DENIED.
     */
    private String createPermissionEventType(String permission, String eventType) {
        return permission + eventType;
    }

    /**
     * Shows the error dialog in the support fragment manager, together with the last recorded HTTP
     * request.
     */
    private void displayErrorDialog(HttpStatusCodeException exception) {
        HttpRequest request = DebugRequestInterceptor.getLastHttpRequest();
        webServiceErrorDelegate.showDialog(exception, request, getSupportFragmentManager());
    }
}
