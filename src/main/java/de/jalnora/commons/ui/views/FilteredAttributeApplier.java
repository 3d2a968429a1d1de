/*
 * Reads the allowedCharacters and errorMessage attributes from a view's XML attribute set once, at
 * construction. The filtered view classes pass both values to FilteredTextWatcher.
 */
package de.jalnora.commons.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import de.jalnora.commons.R;

/**
 * Extracts custom attributes of filtered views.
 * 
 */
public class FilteredAttributeApplier {

    private final String allowedCharacters;
    private final String errMsg;

    public String getAllowedCharacters(String defaultAllowedChars) {
        // A null or empty attribute falls back to the view's default set.
        return TextUtils.isEmpty(allowedCharacters) ? defaultAllowedChars : allowedCharacters;
    }

    public FilteredAttributeApplier(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FilteredEditText);
        try {
            this.allowedCharacters = attributes.getString(R.styleable.FilteredEditText_allowedCharacters);
            this.errMsg = attributes.getString(R.styleable.FilteredEditText_errorMessage);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            attributes.recycle();
        }
    }

    public String getErrMsg() {
        return errMsg;
    }
}
