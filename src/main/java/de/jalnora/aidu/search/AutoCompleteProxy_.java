/*
 * Wires the autocomplete proxy's collaborators and moves work between threads.
 * doFetchAutoCompleteItems is handed to a background executor, and onFinished and onError are
 * posted to the UI thread, so the parent's callback bodies run there. As a result,
 * getAutoCompleteItems checks connectivity on the calling thread, while the two arrival-mode
 * requests and the name merge run in the background. Each getInstance_ call returns a new proxy.
 * init_ fills every collaborator, then registers the proxy with the event bus.
 */
package de.jalnora.aidu.search;

import android.content.Context;

import de.jalnora.aidu.webservice.AiduClientWrapper_;
import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler_;
import de.jalnora.commons.android.ConnectionManager_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;

public final class AutoCompleteProxy_ extends AutoCompleteProxy {

    private Context context_;
    private Object rootFragment_;

    private AutoCompleteProxy_(Context context) {
        context_ = context;
        init_();
    }

    private AutoCompleteProxy_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AutoCompleteProxy_ getInstance_(Context context) {
        return new AutoCompleteProxy_(context);
    }

    public static AutoCompleteProxy_ getInstance_(Context context, Object rootFragment) {
        return new AutoCompleteProxy_(context, rootFragment);
    }

    private void init_() {
        // exceptionHandler is inherited from the web service proxy base; the other four fields are
        // the ones AutoCompleteProxy reads.
        exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
        connectionManager = ConnectionManager_.getInstance_(context_);
        destinationListMerger = DestinationListMerger_.getInstance_(context_, rootFragment_);
        autoCompleteExceptionHandler = AutoCompleteWebServiceExceptionHandler_.getInstance_(context_, rootFragment_);
        // Comes last so that anything delivered through the event bus finds all collaborators
        // already set.
        registerWithEventBus();
    }

    /**
     * Runs init_ again, so every collaborator is replaced by one built for the new context;
     * rootFragment_ keeps its earlier value.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onFinished(final Long taskUid) {
        // A zero delay queues the call on the UI thread as soon as possible.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                AutoCompleteProxy_.super.onFinished(taskUid);
            }

        }, 0L);
    }

    @Override
    public void onFinished(final Object response, final Long taskUid) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                AutoCompleteProxy_.super.onFinished(response, taskUid);
            }

        }, 0L);
    }

    @Override
    public void onError(final int messageResourceId, final Long taskUid) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                AutoCompleteProxy_.super.onError(messageResourceId, taskUid);
            }

        }, 0L);
    }

    @Override
    protected void doFetchAutoCompleteItems(final String searchTerm, final long taskUid) {
        // The parent method blocks on two network requests and the merge, so it runs here off the
        // UI thread. Its results come back through onFinished or onError, which this class posts
        // to the UI thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    AutoCompleteProxy_.super.doFetchAutoCompleteItems(searchTerm, taskUid);
                } catch (Throwable _e) {
                    // Throwables that escape the parent's own catch are handed to the default
                    // uncaught exception handler instead of ending silently inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _e);
                }
            }

        }
        );
    }

}
