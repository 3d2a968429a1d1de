package de.jalnora.commons.concurrent;

import androidx.collection.LongSparseArray;

import de.jalnora.commons.collections.MultiValueMap;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

import java.util.HashSet;
import java.util.Set;

import org.androidannotations.annotations.EBean;

/**
 * A registry of all running tasks. Implement cancellation of tasks and secure
 * the delivery of event exactly once.
 */
@Deprecated
@EBean
public class TaskRegistry {
    /**
     * Event types for tasks registered without their own; such tasks share one finished handler,
     * one error handler and one cache.
     */
    public static final String DEFAULT_FINISHED_EVENT = "DEFAULT_FINISHED_EVENT";
    public static final String DEFAULT_ERROR_EVENT = "DEFAULT_ERROR_EVENT";

    /**
     * Running uids; the two arrays below map each uid to its event types until cleanUpTask.
     */
    private Set<Long> runningTaskUids = new HashSet<Long>();

    // type of the events indexed by taskUid
    private LongSparseArray<String> successEventTypesByTaskUid = new LongSparseArray<String>();
    private LongSparseArray<String> errorEventTypesByTaskUid = new LongSparseArray<String>();

    protected EventDispatcher eventDispatcher = new EventDispatcher();

    /**
     * Event data dispatched while no handler was set, kept per event type until setHandler
     * delivers it or a cancel removes it.
     */
    MultiValueMap<String, Object> cachedResults = new MultiValueMap<String, Object>();

    /**
     * Cancel this task and don't generate a finished event. The task can't be
     * ended or undone.
     */
    public void cancelTask(Long taskUid) {
        if (taskUid == null) {
            return;
        }
        // the cached results are looked up by the task's event types, so they go first
        cleanUpCachedResults(taskUid);
        cleanUpTask(taskUid);
    }

    /**
     * Cancel all task and don't generate a finished event. The task can't be
     * ended or undone.
     */
    public void cancelAll() {
        // Drops every uid and all cached results, including those of finished tasks; registered
        // handlers stay.
        runningTaskUids.clear();
        successEventTypesByTaskUid.clear();
        errorEventTypesByTaskUid.clear();
        cachedResults.clear();
    }

    /**
     * Register a Task in the default registration in this registry. Use this method for tasks which only do not have a specialized YourTask_.start method
     * and a domain specific Handler.
     *
     * @return The unique task Id, which is used to identify the task in the task registry.
     */
    public long registerRunningTask() {
        return registerRunningTask(DEFAULT_FINISHED_EVENT, DEFAULT_ERROR_EVENT);
    }

    /**
     * Register a Task in the given registration in this registry.
     *
     * @return The unique task Id, which is used to identify the task in the task registry.
     */
    public long registerRunningTask(String successEventType, String errorEventType) {
        // Math.random() is in [0, 1), so uids are non-negative; e.g. 0.5 gives about 4.6e18.
        long taskUid = Math.round(Math.random() * Long.MAX_VALUE);

        runningTaskUids.add(taskUid);

        successEventTypesByTaskUid.put(taskUid, successEventType);
        errorEventTypesByTaskUid.put(taskUid, errorEventType);

        return taskUid;
    }

    public boolean isTaskCancelled(Long taskUid) {
        // A null uid, or one no longer running, counts as cancelled, including tasks that already
        // finished.
        return !(taskUid != null && runningTaskUids.contains(taskUid));
    }

    public boolean isAnyTaskRunning() {
        return !runningTaskUids.isEmpty();
    }

    public boolean isTaskRunning(long taskUid) {
        return runningTaskUids.contains(taskUid);
    }

    /**
     * Set the {@link EventHandler} at the {@link EventDispatcher} for the given
     * event type.
     * <p>
     * Remove all other {@link EventHandler}s which are connected to this event.
     * </p>
     *
     * @param eventType type of the {@link Event} which should handled by the given
     *                  {@link EventHandler}
     * @param handler   {@link EventHandler} to deal with an {@link Event} with given
     *                  event </br> type
     */
    public void setHandler(String eventType, EventHandler handler) {
        // Replaces rather than adds, so this method leaves one handler per type.
        eventDispatcher.removeHandlersByType(eventType);
        eventDispatcher.addEventHandler(eventType, handler);

        // Delivers results cached while no handler was set, in caching order, and removes them
        // from the cache.
        sendCachedResults(eventType);
    }

    /**
     * Remove all {@link EventHandler}s which are connected to the given event
     * type
     * 
     * @param eventType
     *            for which the {@link EventHandler} should be removed.
     */
    public void removeHandlersByType(String eventType) {
        eventDispatcher.removeHandlersByType(eventType);
    }

    /**
     * Remove all {@link EventHandler}s from the {@link EventDispatcher}.
     */
    public void removeAllHandlers() {
        eventDispatcher.clearHandlers();
    }

    /**
     * Removes the finished task from this registry, unless it was cancelled.
     * No event is published.
     */
    public void onFinished(Long taskUid) {
        // Cancelled or already finished tasks are ignored, so each uid is cleaned up and reported
        // at most once.
        if (isTaskCancelled(taskUid)) {
            return;
        }
        cleanUpTask(taskUid);
    }

    /**
     * Removes the finished task from this registry and publishes its result as
     * success event, unless the task was cancelled.
     */
    public void onFinished(Object result, Long taskUid) {
        if (isTaskCancelled(taskUid)) {
            return;
        }
        // The event type must be read before cleanUpTask removes it.
        String taskEventType = successEventTypesByTaskUid.get(taskUid);

        cleanUpTask(taskUid);

        // Dispatch happens after cleanup, so a handler sees isTaskRunning false for this uid.
        dispatchEvent(taskEventType, result);
    }

    /**
     * Method to clean up the error handling and publish the errorEvent, if its corresponding background task
     * fails with an exception.
     */
    public void onError(int errorMessageId, Long taskUid) {
        if (isTaskCancelled(taskUid)) {
            return;
        }
        String errorEventType = errorEventTypesByTaskUid.get(taskUid);

        cleanUpTask(taskUid);

        // The message id is boxed to Integer as event data; 0 means no handler supplied a message.
        dispatchEvent(errorEventType, errorMessageId);
    }

    /**
     * Method to clean up the error handling and publish the errorEvent, if its corresponding background task
     * fails with an exception.
     */
    public void onError(Exception e, Long taskUid) {
        if (isTaskCancelled(taskUid)) {
            return;
        }
        String errorEventType = errorEventTypesByTaskUid.get(taskUid);

        cleanUpTask(taskUid);

        // Here the Exception itself is the event data.
        dispatchEvent(errorEventType, e);
    }

    /**
     * Callers pass a non-null uid; LongSparseArray.remove takes a primitive long, so null would
     * throw on unboxing.
     */
    private void cleanUpTask(Long taskUid) {
        runningTaskUids.remove(taskUid);
        successEventTypesByTaskUid.remove(taskUid);
        errorEventTypesByTaskUid.remove(taskUid);
    }

    private void cleanUpCachedResults(Long taskUid) {
        // Removes whole lists by event type, including results of other tasks sharing the same
        // types, such as the defaults.
        cachedResults.remove(successEventTypesByTaskUid.get(taskUid));
        cachedResults.remove(errorEventTypesByTaskUid.get(taskUid));
    }

    private void sendCachedResults(String eventType) {
        for (Object cachedResult : cachedResults.remove(eventType)) {
            eventDispatcher.dispatchEvent(eventType, cachedResult);
        }
    }

    private void dispatchEvent(String eventType, Object eventData) {
        int handler = eventDispatcher.dispatchEvent(eventType, eventData);
        // When dispatchEvent returns 0, the data is cached until setHandler is called for this
        // type.
        if (handler == 0) {
            cachedResults.add(eventType, eventData);
        }
    }

}
