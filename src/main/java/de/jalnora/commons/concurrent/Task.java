package de.jalnora.commons.concurrent;

import android.content.Context;

import de.jalnora.commons.events.EventHandler;

/**
 * Abstract Task handler for providing a framework to run Tasks outside of the
 * MainThread on another Thread. In addition a {@link ExceptionHandler} can be
 * registered to handle specific {@link Exception} occurred during the run of
 * the task.
 * 
 * 
 * @param <I>
 *            type of the input
 * @param <O>
 *            type of the output
 */
@Deprecated
public abstract class Task<I, O> {
    /**
     * Null until createTaskRegistry runs; start, isRunning and the handler setters all use it.
     */
    private TaskRegistry taskRegistry;
    protected Context rootContext;

    private ExceptionHandler[] exceptionHandlers = new ExceptionHandler[0];

    protected void createTaskRegistry() {
        if (taskRegistry == null) {
            // getInstance_ builds a new registry per call, so the null check keeps one registry,
            // with its handlers and cached results, per Task instance.
            taskRegistry = TaskRegistry_.getInstance_(rootContext.getApplicationContext());
        }
    }

    /**
     * @param exceptionHandlers
     *            that should be used to handle {@link Exception}s occurred
     *            during the running of this task.
     */
    public void setExceptionHandlers(ExceptionHandler... exceptionHandlers) {
        // Order matters: the first handler returning a non-zero message id wins.
        this.exceptionHandlers = exceptionHandlers;
    }

    private void handleException(Exception e, long taskUid) {
        // A handler returning 0 declines; if all decline, onError is still called with 0, so an
        // error event is dispatched.
        for (ExceptionHandler handler : exceptionHandlers) {
            int errorMessage = handler.getMessage(e);
            if (errorMessage != 0) {
                taskRegistry.onError(errorMessage, taskUid);
                return;
            }
        }

        taskRegistry.onError(0, taskUid);
    }

    protected abstract O run(I input) throws Exception;

    public long start(I input) {
        // The uid is registered before run, so cancelTask before the result is delivered makes the
        // registry drop it.
        long taskUid = taskRegistry.registerRunningTask();
        // runTask runs on the calling thread; start returns only after run has finished.
        runTask(input, taskUid);
        return taskUid;
    }

    /**
     * @return true, if anyone task is running, otherwise false
     */
    public boolean isRunning() {
        // Covers every task in this registry, not only the latest start.
        return taskRegistry.isAnyTaskRunning();
    }

    /**
     * @param taskUid
     *            id of the task
     * @return true, if the task is running, otherwise false
     */
    public boolean isRunning(long taskUid) {
        return taskRegistry.isTaskRunning(taskUid);
    }

    /**
     * @param handler
     *            {@link EventHandler}, which should handle the {@link FinishedEvent}s of this
     *            task
     */
    public void setFinishedHandler(EventHandler handler) {
        taskRegistry.setHandler(TaskRegistry.DEFAULT_FINISHED_EVENT, handler);
    }

    /**
     * @param handler
     *            {@link EventHandler}, which should handle the {@link ErrorEvent}s of this
     *            task
     */
    public void setErrorHandler(EventHandler handler) {
        taskRegistry.setHandler(TaskRegistry.DEFAULT_ERROR_EVENT, handler);
    }

    /**
     * Remove all {@link EventHandler}s for this task.
     */
    public void removeAllHandlers() {
        taskRegistry.removeAllHandlers();
    }

    /**
     * Cancel all tasks and don't generate a finished event. The tasks can't be
     * ended or undone.
     */
    public void cancelAll() {
        taskRegistry.cancelAll();
    }

    /**
     * Cancel this task and don't generate a finished event. The task can't be
     * ended or undone.
     */
    public void cancelTask(long taskUid) {
        taskRegistry.cancelTask(taskUid);
    }

    protected void runTask(I input, long taskUid) {
        try {
            O result = run(input);
            // createTaskRegistry sets a TaskRegistry_, whose onFinished and onError run on the UI
            // thread.
            taskRegistry.onFinished(result, taskUid);
        } catch (Exception e) {
            handleException(e, taskUid);
        }
    }
}
