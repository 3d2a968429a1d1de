/*
 * Sets a text view's text, or hides the view when Strings.isEmpty reports the text as empty; a
 * hidden view is never made visible again here.
 */
package de.jalnora.aidu.commons.ui;

import android.view.View;
import android.widget.TextView;

import de.jalnora.commons.strings.Strings;

public class TextViews {

    public static void setText(TextView view, String text) {
        if (!Strings.isEmpty(text)) {
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
