package de.jalnora.aidu.payment.session;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import de.jalnora.commons.collections.BiDirectionalHashMap;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.EService;

/**
 * A service managing session informations for all passed booking references and queries session status periodically.
 */
@EService
public class SessionManager extends Service {
    
    /**
     * The intent data key for the booking reference.
     */
    public static final String BOOKING_INTENT_KEY = "BOOKING_INTENT_KEY";

    private static final String EVENT_SESSION_EXPIRED = "EVENT_SESSION_EXPIRED";
    
    /**
     * Failed results are counted across all sessions and the count is never reset on success. The
     * 61st failed result ends the service.
     */
    private static final int MAX_ERROR_COUNT = 60; 
    private static final int KEEP_ALIVE_INTERVAL = 1000 * 60; // 60s
    
    private EventDispatcher eventDispatcher = new EventDispatcher(); 
    
    private Timer timer = new Timer();
    
    private KeepAliveTask keepAliveTask;
    
    /**
     * A null value means no keep-alive request is in flight for that key. A task uid means one is
     * pending.
     */
    private volatile BiDirectionalHashMap<String, Long> taskUidsByBookingKey = new BiDirectionalHashMap<>();
    
    private boolean isTimerRunning = false;
    /**
     * Checked from the timer thread in onTimerTick.
     */
    private volatile boolean isDestroyed = false;
    private boolean isBound = false;
    private String expiredBookingKey;
    
    private int errorCount = 0;
    
    private final IBinder sessionBinder = new SessionBinder();

    private volatile boolean debugIsSessionExpired = false;
    
    @Override
    public void onCreate() {
        if(keepAliveTask == null) {
            keepAliveTask = KeepAliveTask_.getInstance_(this);
        }
        setupRemoteTask();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroySessions();
    }
    
    /**
     * The flag is set first so later ticks and results are ignored. After cancel this Timer cannot
     * be scheduled again.
     */
    private synchronized void destroySessions() {
        isDestroyed = true;
        taskUidsByBookingKey.clear();
        keepAliveTask.cancelAll();
        timer.cancel();
        timer.purge();
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        return sessionBinder;
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent, which is
        // skipped here.
        if(intent != null) {
            String bookingReference = intent.getStringExtra(BOOKING_INTENT_KEY);
            addSession(bookingReference);
        }
        return START_STICKY;
    }
    
    /**
     * Set the session expired handler. If the session expires, the given handler is called.
     * 
     * @param eventHandler    The session expired event handler
     */
    public void setSessionExpiredHandler(EventHandler eventHandler) {
        eventDispatcher.setEventHandler(EVENT_SESSION_EXPIRED, eventHandler);
        // A session that expired while no handler was set is reported as soon as one is set, and
        // then the service stops.
        if(expiredBookingKey != null) {
            dispatchSessionExpiredEventAndStop(expiredBookingKey);
        }
        isBound = true;
    }
    
    /**
     * Removes the current session expired handler. If no handler is set, a new handler can be set with
     * {@link SessionManager#setSessionExpiredHandler(EventHandler)}.
     */
    public void removeAllSessionExpiredHandlers() {
        isBound = false;
        eventDispatcher.removeHandlersByType(EVENT_SESSION_EXPIRED);
    }
    
    /**
     * Adds a new session to the SessionManager. The booking reference must not exist already, as otherwise the session
     * will not be added.
     * 
     * @param bookingKey    The booking reference of the new session
     */
    private synchronized void addSession(String bookingKey) {
        if(isDestroyed) {
            return;
        }
        if(taskUidsByBookingKey.containsKey(bookingKey)) {
            return;
        }
        // Null marks the key as idle, so the next tick starts a request for it.
        taskUidsByBookingKey.put(bookingKey, null);
        
        if(!isTimerRunning) {
            // The first run is immediate (delay 0), then one every 60 s. One timer serves all
            // sessions and is started only once.
            timer.schedule(new KeepAliveTimerTask(), 0, KEEP_ALIVE_INTERVAL);
            isTimerRunning = true;
        }
        
    }
    
    private synchronized void onTimerTick() {
        if (isDestroyed) {
            return;
        }
        // starts new KeepAliveTasks for all session which are not waiting for a response
        for(String bookingKey : taskUidsByBookingKey.keySet()) {
            // Keys with a pending uid are skipped, so each session has at most one request in
            // flight.
            Long taskUid = taskUidsByBookingKey.get(bookingKey);
            if(taskUid == null) {
                taskUid = keepAliveTask.start(bookingKey);
                taskUidsByBookingKey.put(bookingKey, taskUid);
            }
        }
    }
    
    private synchronized void onKeepAliveResult(KeepAliveTask.KeepAliveTaskResult result) {
        if (isDestroyed) {
            return;
        }
        String bookingKey = result.getBookingKey();
        // Results are dropped for keys that are no longer tracked or are already marked idle.
        if(taskUidsByBookingKey.get(bookingKey) == null) {
            // booking session has been added after task has been started or is already removed
            return;
        }

        if(result != null && !result.hasError()) {
            if(result.isSessionAlive() && !debugIsSessionExpired) {
                // nothing to do, booking session is still alive
            } else {
                // booking session is not active anymore
                taskUidsByBookingKey.remove(bookingKey);
                if(isBound) {
                    dispatchSessionExpiredEventAndStop(bookingKey);
                    return;
                } else {
                    // remember that the session is not active anymore, so handler can be fired directly upon binding 
                    expiredBookingKey = bookingKey;
                    // Stops further ticks while the expiry waits for a handler to be set.
                    timer.cancel();
                }
            }
        } else {
            // Post-increment compares the count from before this error: it ends on the 61st
            // failure, when the count was 60.
            if(errorCount++ >= MAX_ERROR_COUNT ) {
                stopSelf();
                dispatchSessionExpiredEventAndStop(bookingKey);
                destroySessions();
            }
        }
        // Reached on every path except the bound expiry. The key is marked idle again so the next
        // tick can start a new request.
        taskUidsByBookingKey.put(bookingKey, null);
    }
    
    /**
     * Notifies the handler first, then stops the service and cancels all tasks and the timer.
     */
    private void dispatchSessionExpiredEventAndStop(String bookingKey) {
        eventDispatcher.dispatchEvent(EVENT_SESSION_EXPIRED, bookingKey);
        stopSelf();
        destroySessions();
    }

    // --- Timer ---

    private class KeepAliveTimerTask extends TimerTask {

        @Override
        public void run() {
            onTimerTick();
        }
    }

    // --- SessionBinder ---
        
    public class SessionBinder extends Binder {
        public SessionManager getService() {
            return SessionManager.this;
        }
    }
    
    // --- Background Task ---

    /**
     * Initializes the KeepAliveTask handler.
     */
    private void setupRemoteTask() {
        keepAliveTask.setFinishedHandler(new EventHandler() {
            @Override
            public void handleEvent(Object event) {
                onKeepAliveResult((KeepAliveTask.KeepAliveTaskResult) event);
            }
        });
    }
    
    /**
     * Has no effect.
     */
    @Deprecated
    public void mockExpiredSession() {}
}
