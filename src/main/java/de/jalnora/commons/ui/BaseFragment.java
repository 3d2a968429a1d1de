/*
 * Base fragment that links a fragment to the EventBus, to the activity's permission handling and
 * to an error display. It registers with the default bus in onStart and unregisters in onStop, so
 * its @Subscribe methods fire only while it is started. Web service errors arriving on the bus are
 * shown through webServiceErrorDelegate, and message events are shown as toasts through a
 * BaseController. Permission handlers are stored on the host BaseFragmentActivity. Enter and exit
 * animations report their end through a local EventDispatcher, under ANIMATION_FINISHED.
 */
package de.jalnora.commons.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import de.jalnora.commons.debug.DebugRequestInterceptor;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.LifeFragment;
import de.jalnora.commons.webservice.WebServiceErrorDelegate;
import de.jalnora.commons.webservice.events.ShowErrorMessageEvent;
import de.jalnora.commons.webservice.events.WebServiceErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.springframework.http.HttpRequest;
import org.springframework.web.client.HttpStatusCodeException;

public class BaseFragment extends LifeFragment {

    /**
     * Event type under which animation-end handlers are registered and fired on this fragment's
     * dispatcher.
     */
    public static final String ANIMATION_FINISHED = "ANIMATION_FINISHED";

    /**
     * Same value, 100, as BaseFragmentActivity.INITIAL_PERMISSION_REQUEST_CODE, so results of
     * requests made here are handled by that activity's permission dispatch.
     */
    public static final int INTIAL_REQUEST_PERMISSION_CODE = 100;

    private EventBus eventBus;

    /**
     * Used directly by displayErrorDialog, so it must be assigned before a WebServiceErrorEvent is
     * delivered.
     */
    protected WebServiceErrorDelegate webServiceErrorDelegate;

    private final BaseController baseController = new BaseController();

    private final EventDispatcher dispatcher = new EventDispatcher();

    public BaseFragment() {
        eventBus = EventBus.getDefault();
    }

    public void hideSoftKeyboard() {
        baseController.hideSoftKeyboard(getActivity());
    }

    /**
     * Passes the resource ID on, and BaseController resolves it to text.
     */
    public void showError(DisplayableException e) {
        baseController.showError(getActivity(), e.getMessageResourceId());
    }

    public void showError(int messageResId) {
        baseController.showError(getActivity(), messageResId);
    }

    public void showError(String message) {
        baseController.showError(getActivity(), message);
    }

    public void setAnimationFinishedHandler(EventHandler eventHandler) {
        dispatcher.setEventHandler(ANIMATION_FINISHED, eventHandler);
    }

    public void removeAnimationFinishedHandler() {
        dispatcher.removeHandlersByType(ANIMATION_FINISHED);
    }

    /**
     * Handlers are stored on the host activity, so getActivity() must return a
     * BaseFragmentActivity, or the cast throws ClassCastException.
     */
    public void addPermissionGrantedHandler(String permission, EventHandler eventHandler) {
        ((BaseFragmentActivity) getActivity()).addPermissionGrantedHandler(permission, eventHandler);
    }

    public void addPermissionDeniedHandler(String permission, EventHandler eventHandler) {
        ((BaseFragmentActivity) getActivity()).addPermissionDeniedHandler(permission, eventHandler);
    }

    /**
     * Below API 23 (M) this returns false regardless of the permission's state.
     */
    public boolean isPermissionGranted(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request goes through the activity, so the result arrives in the activity's
     * onRequestPermissionsResult with code 100, which fires the handlers added through
     * addPermissionGrantedHandler and addPermissionDeniedHandler.
     */
    public void requestPermission(String permission) {
        if (!isPermissionGranted(permission)) {
            ActivityCompat.requestPermissions(getActivity(), new String[] { permission }, INTIAL_REQUEST_PERMISSION_CODE);
        }
    }

    /**
     * Bundle of options for a shared-element transition that uses the given view and transition
     * name.
     */
    public Bundle getTransitionOption(View view, String transitionName) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, transitionName)
                .toBundle();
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
     * Passes along the last request recorded by DebugRequestInterceptor, together with the
     * exception.
     */
    public void displayErrorDialog(HttpStatusCodeException exception) {
        HttpRequest request = DebugRequestInterceptor.getLastHttpRequest();
        webServiceErrorDelegate.showDialog(exception, request, getFragmentManager());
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

    protected void removeStickyEvent(Object event) {
        eventBus.removeStickyEvent(event);
    }

    protected <T> T getStickyEvent(Class<T> eventType) {
        return eventBus.getStickyEvent(eventType);
    }

    /**
     * True lets the window resize and show the keyboard; false leaves the layout untouched when
     * the keyboard opens.
     */
    protected void setResizeScreenForKeyboard(boolean resizeScreenForKeyboard) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow()
                    .setSoftInputMode(resizeScreenForKeyboard
                            ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Registration failures are caught and logged, so a subclass still starts when the bus rejects
     * it.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            eventBus.register(this);
        } catch (Exception noBusMethods) {
            Log.w("EventBus", "No onEvent methods found for " + getClass().getName());
        }
    }

    /**
     * Unregistering here pairs with the registration in onStart, so no events reach a stopped
     * fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    /**
     * Zero means that no animation resource was given, so null is returned and no listener is
     * attached. Otherwise the loaded animation reports its end to the dispatcher.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (nextAnim == 0) {
            return null;
        }
        Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        animation.setAnimationListener(new AnimationEventDelegator());
        return animation;
    }

    /**
     * The toast reference is cleared before the view is torn down; a toast still on screen is not
     * cancelled.
     */
    @Override
    public void onDestroyView() {
        baseController.resetToast();
        super.onDestroyView();
    }

    /**
     * Listener that only forwards the end of an animation; start and repeat are ignored.
     */
    private class AnimationEventDelegator implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Fires every handler registered under ANIMATION_FINISHED on this fragment's
            // dispatcher.
            dispatcher.dispatchEvent(ANIMATION_FINISHED);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
