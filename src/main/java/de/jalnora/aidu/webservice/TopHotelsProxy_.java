/*
 * A single shared TopHotelsProxy that, on creation, is given its exception handler and client and
 * is registered on the event bus. Each callback is sent to its required thread. doGetTopHotels
 * runs through BackgroundExecutor. onSuccess, both onError overloads and both onFinished overloads
 * are posted to the UI thread with UiThreadExecutor. As a result, the cached topHotels field is
 * written, and endRequest is called, only inside a UI-thread callback. The superclass onSuccess
 * calls onFinished through super, which reaches the base method directly without a second
 * UI-thread post.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.topdestinations.model.TopHotels;
import de.jalnora.commons.ui.DisplayableException;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopHotelsProxy_ extends TopHotelsProxy {

	private Context context_;
	private java.lang.Object rootFragment_;
	/**
	 * Created by the first getInstance_ call and returned by every later call.
	 */
	private static TopHotelsProxy_ instance_;

	private TopHotelsProxy_(Context context) {
		context_ = context;
	}

	private TopHotelsProxy_(Context context, java.lang.Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
	}

	public static TopHotelsProxy_ getInstance_(Context context) {
		if (instance_ == null) {
			// The active OnViewChangedNotifier is swapped out while the instance is built and put
			// back afterwards.
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
					.replaceNotifier(null);
			// The application context is stored instead of the caller's context, so the singleton
			// does not keep an Activity alive. On this path rootFragment_ stays null.
			instance_ = new TopHotelsProxy_(context.getApplicationContext());
			instance_.init_();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance_;
	}

	private void init_() {
		exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(
				context_, rootFragment_);
		aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
		// Registration happens once, when the singleton is created, so from then on a
		// ConnectionStateChangeEvent reporting a connection triggers fetchTopHotels.
		registerWithEventBus();
	}

	public void onFinished(final Long taskUid) {
		// Posted with delay 0, so the base method runs later on the UI thread rather than on the
		// thread that called this overload.
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopHotelsProxy_.super.onFinished(taskUid);
			}
		}, 0);
	}

	public void onFinished(final Object data, final Long taskUid) {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopHotelsProxy_.super.onFinished(data, taskUid);
			}
		}, 0);
	}

	public void onError(final int errorMessageResId, final Long taskUid) {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopHotelsProxy_.super.onError(errorMessageResId, taskUid);
			}
		}, 0);
	}

	protected void onSuccess(final TopHotels result, final long taskUid) {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopHotelsProxy_.super.onSuccess(result, taskUid);
			}
		}, 0);
	}

	protected void onError(final DisplayableException exce, final long taskUid) {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				TopHotelsProxy_.super.onError(exce, taskUid);
			}
		}, 0);
	}

	/**
	 * Background entry point. The superclass startRequest check still decides whether this call
	 * contacts the server.
	 */
	protected void doGetTopHotels(final long taskUid) {
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
			@Override
			public void execute() {
				try {
					TopHotelsProxy_.super.doGetTopHotels(taskUid);
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler()
							.uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}

}
