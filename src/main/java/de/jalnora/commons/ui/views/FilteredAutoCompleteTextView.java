package de.jalnora.commons.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Displays on a screen a text field that offers automatic completion suggestions to assist the user in entering the
 * text on the keyboard. Input is filtered so that only dedicated letters are accepted.
 * 
 */
public class FilteredAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * The generated subclass sets this before init runs. It is used when the layout gives no
     * allowedCharacters.
     */
    String defaultAllowedChars;
    FilteredAttributeApplier attributeApplier;

    /**
     * Default Constructor
     * 
     * @param context
     */
    public FilteredAutoCompleteTextView(Context context) {
        super(context);
        attributeApplier = new FilteredAttributeApplier(context, null);
    }

    public FilteredAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributeApplier = new FilteredAttributeApplier(context, attrs);
    }

    public FilteredAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributeApplier = new FilteredAttributeApplier(context, attrs);
    }

    /**
     * This runs once after inflation through the generated subclass. Calling it again would add a
     * second filtering watcher.
     */
    protected void init() {
        addTextChangedListener(new FilteredTextWatcher(getContext(), attributeApplier
                .getAllowedCharacters(defaultAllowedChars), attributeApplier.getErrMsg()));
    }

}
