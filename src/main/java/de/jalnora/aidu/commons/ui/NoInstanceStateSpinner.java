/*
 * Spinner that hands no saved state to the framework, so its selection is not restored; the
 * constructors only forward to Spinner.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Spinner which doesn't save its instance state.
 */
@Deprecated
public class NoInstanceStateSpinner extends Spinner {

    public NoInstanceStateSpinner(Context context) {
        super(context);
    }

    public NoInstanceStateSpinner(Context context, int mode) {
        super(context, mode);
    }

    public NoInstanceStateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoInstanceStateSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoInstanceStateSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The super call is still required, because the framework throws IllegalStateException
        // when a View subclass skips it.
        super.onSaveInstanceState();
        // Returning null means nothing is stored under this view's id.
        return null;
    }

}
