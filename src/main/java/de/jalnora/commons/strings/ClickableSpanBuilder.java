/*
 * Builds styled text where the first occurrence of a substring becomes clickable and coloured.
 * Both createSpan overloads wrap the text in a new SpannableStringBuilder and then defer to
 * addSpan, which does the work. The default colour is blue.
 */
package de.jalnora.commons.strings;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

public class ClickableSpanBuilder {

    public static SpannableStringBuilder createSpan(String text, String clickableString, ClickableSpan clickableSpan) {
        return createSpan(text, clickableString, clickableSpan, Color.BLUE);
    }

    public static SpannableStringBuilder createSpan(String text, String clickableString, ClickableSpan clickableSpan, int textColor) {
        SpannableStringBuilder mutableString = new SpannableStringBuilder(text);
        return addSpan(mutableString, text, clickableString, clickableSpan, textColor);
    }

    /**
     * The offsets come from text, so mutableString must hold the same characters at the same
     * positions; for example, "Read the terms" with "terms" spans indexes 9 to 14.
     */
    public static SpannableStringBuilder addSpan(
            SpannableStringBuilder mutableString, String text, String clickableString, ClickableSpan clickableSpan,
            int textColor
    ) {
        // If the substring is missing, the builder comes back unchanged; indexOf finds only the
        // first match, so later repeats stay plain.
        if (text.contains(clickableString)) {
            int startIndex = text.indexOf(clickableString);
            int length = clickableString.length();
            int endIndex = startIndex + length;
            // With EXCLUSIVE_INCLUSIVE, text typed at the span's end joins the span, but text
            // typed at its start does not.
            int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;

            mutableString.setSpan(clickableSpan, startIndex, endIndex, flags);
            ForegroundColorSpan span = new ForegroundColorSpan(textColor);
            mutableString.setSpan(span, startIndex, endIndex, flags);
        }
        return mutableString;
    }
}
