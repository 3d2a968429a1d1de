/*
 * Extends VoucherInformationTask by supplying its exception handler, client and root context from
 * a Context, and runs runTask on a background thread. Each getInstance_ call creates a new task.
 * init_ sets the fields before calling createTaskRegistry and applyExceptionHandler, so both see
 * the handler and context that were just assigned.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class VoucherInformationTask_ extends VoucherInformationTask {

	private Context context_;
	private java.lang.Object rootFragment_;

	private VoucherInformationTask_(Context context) {
		context_ = context;
		init_();
	}

	private VoucherInformationTask_(Context context,
			java.lang.Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static VoucherInformationTask_ getInstance_(Context context) {
		return new VoucherInformationTask_(context);
	}

	public static VoucherInformationTask_ getInstance_(Context context,
			java.lang.Object rootFragment) {
		return new VoucherInformationTask_(context, rootFragment);
	}

	private void init_() {
		exceptionHandler = AiduWebServiceExceptionHandler_.getInstance_(
				context_, rootFragment_);
		aiduClient = AiduClientWrapper_.getInstance_(context_, rootFragment_);
		// Must be assigned before createTaskRegistry runs, because the next calls follow directly
		// after it.
		rootContext = context_;
		createTaskRegistry();
		// Runs last, once exceptionHandler has already been assigned at the top of init_.
		applyExceptionHandler();
	}

	/**
	 * Repeats the whole of init_, including createTaskRegistry, with the new context;
	 * rootFragment_ stays unchanged.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * This task's background override receives the task id together with the Void input and
	 * forwards both unchanged to the base runTask.
	 */
	protected void runTask(final Void input, final long taskUid) {
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
			@Override
			public void execute() {
				try {
					VoucherInformationTask_.super.runTask(input, taskUid);
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler()
							.uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}

}
