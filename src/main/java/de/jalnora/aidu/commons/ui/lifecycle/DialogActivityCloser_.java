/*
 * Builds DialogActivityCloser instances through static factories and fills numberOfColumns from
 * the number_of_columns integer resource of the given context. rebind swaps the context and reads
 * the value again, so a different configuration can yield a different count.
 */
package de.jalnora.aidu.commons.ui.lifecycle;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

/**
 * Generated subclass of {@link DialogActivityCloser} that injects its resource values.
 *
 */
public final class DialogActivityCloser_
		extends DialogActivityCloser {

	public static DialogActivityCloser_ getInstance_(Context context) {
		return new DialogActivityCloser_(context);
	}

	public static DialogActivityCloser_ getInstance_(Context context, Object rootFragment) {
		return new DialogActivityCloser_(context, rootFragment);
	}

	private Context context_;
	private Object rootFragment_;

	private DialogActivityCloser_(Context context) {
		context_ = context;
		init_();
	}

	private DialogActivityCloser_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	@SuppressWarnings("all")
	private void init_() {
		Resources resources_ = context_.getResources();
		// The value is read in the constructor, so it is already set when onCreate compares it
		// with the saved count.
		numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

}
