/*
 * Extends TravelPriceCalendarFetchTask by filling its registry, client, error logic and tracker
 * from a Context and running runTask on a background thread. Each getInstance_ call creates a new
 * task instance.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.offers.model.TravelCalendarFetchTaskData;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class TravelPriceCalendarFetchTask_ extends
		TravelPriceCalendarFetchTask {
	private Context context_;
	/**
	 * Left null by the single-argument constructor, and passed unchanged to the client lookup in
	 * init_.
	 */
	private java.lang.Object rootFragment_;

	private TravelPriceCalendarFetchTask_(Context context) {
		context_ = context;
		init_();
	}

	private TravelPriceCalendarFetchTask_(Context context,
			java.lang.Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static TravelPriceCalendarFetchTask_ getInstance_(Context context) {
		return new TravelPriceCalendarFetchTask_(context);
	}

	public static TravelPriceCalendarFetchTask_ getInstance_(Context context,
			java.lang.Object rootFragment) {
		return new TravelPriceCalendarFetchTask_(context, rootFragment);
	}

	/**
	 * Called from both constructors and from rebind. Every field is looked up again, so none of
	 * them keeps a reference built from an earlier context.
	 */
	private void init_() {
		taskRegistry = TaskRegistry_.getInstance_(context_);
		aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
		webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
		tracker = AiduTracker_.getInstance_(context_);
	}

	/**
	 * Only the context is replaced; the rootFragment_ given at construction is kept.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	@Override
	protected void runTask(final TravelCalendarFetchTaskData input) {
		// The base runTask executes on the background executor. Anything it throws is reported to
		// the default uncaught-exception handler instead of propagating to the caller.
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
			@Override
			public void execute() {
				try {
					TravelPriceCalendarFetchTask_.super.runTask(input);
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler()
							.uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}

}
