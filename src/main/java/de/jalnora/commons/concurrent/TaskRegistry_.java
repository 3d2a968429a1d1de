/*
 * Creates TaskRegistry objects tied to a Context and moves the completion and error callbacks onto
 * the Android UI thread. A Task whose run ends on a worker thread therefore has its registry
 * cleanup and event dispatch done on the main thread.
 */
package de.jalnora.commons.concurrent;

import android.content.Context;

import org.androidannotations.api.UiThreadExecutor;

@Deprecated
public final class TaskRegistry_ extends TaskRegistry {
    private Context context_;
    private Object rootFragment_;

    private TaskRegistry_(Context context) {
        context_ = context;
        init_();
    }

    private TaskRegistry_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call returns a fresh registry, so running uids, handlers and cached results are not
     * shared between instances.
     */
    public static TaskRegistry_ getInstance_(Context context) {
        return new TaskRegistry_(context);
    }

    public static TaskRegistry_ getInstance_(Context context, Object rootFragment) {
        return new TaskRegistry_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Runs {@link TaskRegistry#onFinished(Long)} on the UI thread.
     */
    @Override
    public void onFinished(final Long taskUid) {
        // Handing the body to the main-thread executor with no delay means the base method's work
        // runs there rather than on the calling thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TaskRegistry_.super.onFinished(taskUid);
            }
        }, 0L);
    }

    /**
     * Runs {@link TaskRegistry#onFinished(Object, Long)} on the UI thread.
     */
    public void onFinished(final Object result, final Long taskUid) {
        // This still overrides the base onFinished(Object, Long), because it has the same
        // signature.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // Inside the anonymous Runnable, TaskRegistry_.super reaches the base
                // implementation. A plain call would re-enter this override and post again without
                // end.
                TaskRegistry_.super.onFinished(result, taskUid);
            }
        }, 0L);
    }

    /**
     * Method to clean up the error handling and publish the errorEvent, if its corresponding background task
     * fails with an exception.
     */
    @Override
    public void onError(final int errorMessageId, final Long taskUid) {
        // Only these three callbacks are posted. onError(Exception, Long) is not overridden and
        // runs on the caller's thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TaskRegistry_.super.onError(errorMessageId, taskUid);
            }
        }, 0L);
    }

}
