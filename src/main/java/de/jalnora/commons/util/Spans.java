/*
 * Deprecated wrapper around ClickableSpanBuilder.addSpan; the span comes before replaceFrom and
 * replaceTo here but after them in the delegate.
 */
package de.jalnora.commons.util;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import de.jalnora.commons.strings.ClickableSpanBuilder;

@Deprecated
public class Spans {
    
    @Deprecated
    public static void addClickableSpan(SpannableStringBuilder sb, ClickableSpan clickableSpan, String replaceFrom,
            String replaceTo, int textColor) {
        ClickableSpanBuilder.addSpan(sb, replaceFrom, replaceTo, clickableSpan, textColor);
    }
}
