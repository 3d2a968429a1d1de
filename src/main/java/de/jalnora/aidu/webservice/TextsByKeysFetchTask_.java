/*
 * Extends TextsByKeysFetchTask by filling its collaborators from a Context and moving runTask onto
 * a background thread. Each getInstance_ call builds a new instance, so the screenNumber field is
 * never shared between two fetches made through these factories.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;
import android.util.Pair;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.concurrency.TaskRegistry_;

import org.androidannotations.api.BackgroundExecutor;

public final class TextsByKeysFetchTask_ extends TextsByKeysFetchTask {
	private Context context_;
	/**
	 * Stays null when the single-argument constructor is used, and that null is then passed on to
	 * the client lookup.
	 */
	private java.lang.Object rootFragment_;

	private TextsByKeysFetchTask_(Context context) {
		context_ = context;
		init_();
	}

	private TextsByKeysFetchTask_(Context context, java.lang.Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static TextsByKeysFetchTask_ getInstance_(Context context) {
		return new TextsByKeysFetchTask_(context);
	}

	public static TextsByKeysFetchTask_ getInstance_(Context context,
			java.lang.Object rootFragment) {
		return new TextsByKeysFetchTask_(context, rootFragment);
	}

	private void init_() {
		taskRegistry = TaskRegistry_.getInstance_(context_);
		aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
		webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(context_);
		tracker = AiduTracker_.getInstance_(context_);
	}

	/**
	 * rootFragment_ keeps its value from construction; only the context and the collaborators
	 * built from it are replaced.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	@Override
	protected void runTask(final Pair<String, Integer> input) {
		// Anything the superclass runTask throws on the executor thread is handed to the default
		// uncaught-exception handler.
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
			@Override
			public void execute() {
				try {
					TextsByKeysFetchTask_.super.runTask(input);
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler()
							.uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}

}
