/*
 * A single shared TopRegionsProxy whose first getInstance_ call sets its exception handler and
 * client and subscribes it to the event bus. doGetTopDestinations is dispatched to
 * BackgroundExecutor. onSuccess, the DisplayableException onError and the two onFinished and int
 * onError overloads are posted to the UI thread. The topDestinations cache is written only inside
 * those UI-thread callbacks. Calls that the superclass makes through super bypass these overrides
 * and reach the base methods directly.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.topdestinations.model.TopRegions;
import de.jalnora.commons.ui.DisplayableException;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopRegionsProxy_ extends TopRegionsProxy {

	private Context context_;
	private java.lang.Object rootFragment_;
	/**
	 * Set by the first getInstance_ call; later calls return it regardless of the context they
	 * pass.
	 */
	private static TopRegionsProxy_ instance_;

	private TopRegionsProxy_(Context context) {
		context_ = context;
	}

	private TopRegionsProxy_(Context context, java.lang.Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
	}

	public static TopRegionsProxy_ getInstance_(Context context) {
		if (instance_ == null) {
			// The current OnViewChangedNotifier is cleared while the instance is created and
			// initialised, then restored.
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
					.replaceNotifier(null);
			// Only the application context is retained, so no Activity is held by this long-lived
			// instance. rootFragment_ is left null here.
			instance_ = new TopRegionsProxy_(context.getApplicationContext());
			instance_.init_();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance_;
	}

	private void init_() {
		exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(
				context_, rootFragment_);
		aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
		// Happens once per process-wide instance, which is what lets onEvent refetch whenever
		// connectivity comes back.
		registerWithEventBus();
	}

	public void onFinished(final Long taskUid) {
		// Each override wraps the base call in a Runnable and queues it on the UI thread with no
		// delay, so the caller returns before the base method runs.
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopRegionsProxy_.super.onFinished(taskUid);
			}
		}, 0);
	}

	public void onFinished(final Object data, final Long taskUid) {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopRegionsProxy_.super.onFinished(data, taskUid);
			}
		}, 0);
	}

	public void onError(final int errorMessageResId, final Long taskUid) {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopRegionsProxy_.super.onError(errorMessageResId, taskUid);
			}
		}, 0);
	}

	protected void onSuccess(final TopRegions result, final long taskUid) {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopRegionsProxy_.super.onSuccess(result, taskUid);
			}
		}, 0);
	}

	protected void onError(final DisplayableException exce, final long taskUid) {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopRegionsProxy_.super.onError(exce, taskUid);
			}
		}, 0);
	}

	/**
	 * The actual request runs off the UI thread. A Throwable escaping it goes to the default
	 * uncaught-exception handler.
	 */
	protected void doGetTopDestinations(final long taskUid) {
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
			@Override
			public void execute() {
				try {
					TopRegionsProxy_.super.doGetTopDestinations(taskUid);
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler()
							.uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}

}
