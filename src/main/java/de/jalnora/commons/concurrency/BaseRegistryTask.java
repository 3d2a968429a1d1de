package de.jalnora.commons.concurrency;

import de.jalnora.commons.webservice.events.ShowErrorMessageEvent;
import de.jalnora.commons.webservice.events.WebServiceErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.springframework.web.client.HttpStatusCodeException;

/**
 * base class, which supports error handling, register running tasks and emits error events
 */
public abstract class BaseRegistryTask implements TaskExceptionHandler{

    /**
     * Defaults to the process-wide EventBus, so posted errors reach all of its subscribers.
     */
    protected EventBus eventBus = EventBus.getDefault();
    /**
     * Never assigned in this class; it must be set before isRunning, cancel or onStart is called.
     */
    protected TaskRegistry taskRegistry;

    // The unique task Id, which is used to identify the task in the task registry.
    protected long taskUid;


    /**
     * @return true, if this task was started and did not finish yet, otherwise false
     */
    public boolean isRunning() {
        return taskRegistry.isTaskRunning(taskUid);
    }

    /**
     * Cancel this task and don't generate a finished event. The task can't
     * ended or undone.
     */
    public void cancel() {
        // Removes the uid from the registry, so isRunning returns false afterwards.
        taskRegistry.cancelTask(taskUid);
    }

    /**
     *
     * @return The unique task Id, which is used to identify the task in the task registry.
     */
    long onStart (){
        // Overwrites any previous uid, so a reused instance tracks only its latest start.
        taskUid = taskRegistry.registerRunningTask();
        return taskUid;
    }

    void onFinished (){
        taskRegistry.onFinished(taskUid);
    }

    void onError() {
        taskRegistry.onError(taskUid);
    }

    protected void postShowErrorMessageEvent(int errorMessageResId) {
        eventBus.post(new ShowErrorMessageEvent(errorMessageResId));
    }

    /**
     * process an http error
     * @param exc
     */
    protected void postWebServiceErrorEvent(HttpStatusCodeException exc) {
        eventBus.post(new WebServiceErrorEvent(exc));
    }
}
