/*
 * Builds OnCallPhoneNumberClickedHandler instances and sets their activity field from the given
 * context when that context is a BaseFragmentActivity. Otherwise a warning is logged, and activity
 * keeps its previous value, which is null on a newly built instance.
 */
package de.jalnora.aidu.commons.ui.listeners;

import android.content.Context;
import android.util.Log;

import de.jalnora.commons.ui.BaseFragmentActivity;

/**
 * Generated subclass of {@link OnCallPhoneNumberClickedHandler} that injects the
 * hosting {@link BaseFragmentActivity}.
 *
 */
public final class OnCallPhoneNumberClickedHandler_
		extends OnCallPhoneNumberClickedHandler {

	public static OnCallPhoneNumberClickedHandler_ getInstance_(Context context) {
		return new OnCallPhoneNumberClickedHandler_(context);
	}

	public static OnCallPhoneNumberClickedHandler_ getInstance_(Context context, Object rootFragment) {
		return new OnCallPhoneNumberClickedHandler_(context, rootFragment);
	}

	private Context context_;
	private Object rootFragment_;

	private OnCallPhoneNumberClickedHandler_(Context context) {
		context_ = context;
		init_();
	}

	private OnCallPhoneNumberClickedHandler_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	@SuppressWarnings("all")
	private void init_() {
		Context context__ = context_;
		if (context__ instanceof BaseFragmentActivity) {
			activity = ((BaseFragmentActivity) context__);
		} else {
			Log.w("OnCallPhoneNumberClicke", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext BaseFragmentActivity won't be populated");
		}
	}

	/**
	 * rebind runs the same check on the new context and replaces activity only when that context
	 * qualifies.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

}
