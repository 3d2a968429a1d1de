/*
 * Edit text that reads filter attributes when constructed, but starts filtering only once init()
 * attaches a FilteredTextWatcher. init() uses defaultAllowedChars as the fallback, so that field
 * must be set before it is called.
 */
package de.jalnora.commons.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Displays on a screen a editable field that only accepts characters defined in the allowedChars.
 * 
 */
public class FilteredEditText extends AppCompatEditText {

    /**
     * Used only when the XML attribute is missing or empty, and read only inside init().
     */
    String defaultAllowedChars;
    FilteredAttributeApplier attributeApplier;

    /**
     * Default Constructor
     * 
     * @param context
     */
    public FilteredEditText(Context context) {
        super(context);
        // With no attribute set, both filter values can be null.
        attributeApplier = new FilteredAttributeApplier(context, null);
    }

    public FilteredEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributeApplier = new FilteredAttributeApplier(context, attrs);
    }

    public FilteredEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributeApplier = new FilteredAttributeApplier(context, attrs);
    }

    protected void init() {
        // Each call adds one more watcher.
        addTextChangedListener(new FilteredTextWatcher(getContext(), attributeApplier
                .getAllowedCharacters(defaultAllowedChars), attributeApplier.getErrMsg()));
    }
}
