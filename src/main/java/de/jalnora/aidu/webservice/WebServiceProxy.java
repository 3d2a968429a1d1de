package de.jalnora.aidu.webservice;

import android.util.Log;

import de.jalnora.commons.concurrent.TaskRegistry;
import de.jalnora.commons.events.EventHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Superclass for all webservice proxies providing general functionality for them.
 */
public abstract class WebServiceProxy extends TaskRegistry {

	protected AiduWebServiceExceptionHandler exceptionHandler;

    private final EventBus eventBus;

    public static final String EVENT_SUCCESS = "EVENT_SUCCESS";
    public static final String EVENT_ERROR = "EVENT_ERROR";

    /**
     * Whether a request started through {@link #startRequest} is executing. Guarded by
     * waitingTaskUids.
     */
    private boolean requesting = false;

    /**
     * Task ids of calls that arrived while a request was executing. They are answered with the
     * outcome of that request.
     */
    private final List<Long> waitingTaskUids = new ArrayList<>();

    public WebServiceProxy() {
        // Uses the default bus, so posts reach any subscriber registered on that same shared bus.
        eventBus = EventBus.getDefault();
    }

    /**
     * EventBus throws when a class declares no subscriber methods, so proxies without handlers can
     * call this and only get a warning.
     */
    public void registerWithEventBus() {
        try {
            eventBus.register(this);
        } catch (Exception e) {
            Log.w("EventBus", "No onEvent methods found for " + this.getClass().getName());
        }
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    protected void post(Object event) {
        eventBus.post(event);
    }

    /**
     * Sticky events stay on the bus for later subscribers until removeStickyEvent is called for
     * their class.
     */
    protected void postSticky(Object event) {
        eventBus.postSticky(event);
    }

    protected void removeStickyEvent(Class<?> eventClass) {
        eventBus.removeStickyEvent(eventClass);
    }
	
	
	/**
	 * Sets the default event handlers for {@link #EVENT_SUCCESS} and {@link #EVENT_ERROR}.
     * @deprecated You should use {@link #setHandler} for your custom events instead.
	 */
    @Deprecated
	public void setDefaultHandlers(EventHandler successHandler,
			EventHandler errorHandler) {
		setHandler(EVENT_SUCCESS, successHandler);
		setHandler(EVENT_ERROR, errorHandler);
	}
	
	/**
	 * Starts a request for the task, unless one is executing: then the task waits for that
	 * request's outcome and false is returned.
	 */
	protected boolean startRequest(long taskUid) {
		synchronized (waitingTaskUids) {
			if (requesting) {
				waitingTaskUids.add(taskUid);
				return false;
			}
			requesting = true;
			return true;
		}
	}

	/**
	 * Ends the executing request. Returns the task and, after it, every task that waited for
	 * the request; each is to be finished with its outcome.
	 */
	protected List<Long> endRequest(long taskUid) {
		synchronized (waitingTaskUids) {
			requesting = false;
			List<Long> tasks = new ArrayList<>();
			tasks.add(taskUid);
			tasks.addAll(waitingTaskUids);
			waitingTaskUids.clear();
			return tasks;
		}
	}

	@Override
	public long registerRunningTask() {
		// Every running task reports under EVENT_SUCCESS and EVENT_ERROR, the same keys
		// setDefaultHandlers fills.
		return super.registerRunningTask(EVENT_SUCCESS, EVENT_ERROR);
	}
}
