/*
 * Helpers for HTML-derived Spanned text: extract the visible text of each link span, and parse
 * HTML with legacy mode on API 24 and later or with the one-argument overload below that.
 */
package de.jalnora.commons.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.style.URLSpan;

public class SpannedUtils {

    public static String[] getClickableTexts(Spanned text) {
        URLSpan[] urlSpans = text.getSpans(0, text.length(), URLSpan.class);
        String[] urlStrings = new String[urlSpans.length];

        for (int i=0; i < urlSpans.length; i++) {
            URLSpan span = urlSpans[i];
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // Takes the linked text the user sees, not the span's URL; results follow the order
            // getSpans returned.
            String url = text.toString().substring(spanStart, spanEnd);
            urlStrings[i] = url;
        }
        return urlStrings;
    }

    public static Spanned fromHtml(String text) {
        // The one-argument fromHtml is deprecated from N; FROM_HTML_MODE_LEGACY keeps the same
        // parsing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }
}
