package de.jalnora.commons.strings;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Patterns;

import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collection;

/**
 * Small helpers for strings: null-safe checks and comparisons, price formatting and joining.
 */
public class Strings {

    /**
     * The label formatPrice uses when no currency is given.
     */
    public static final String EURO = "€";

    private Strings() {
    }

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Null-safe equality: two nulls are equal, null and "" are not.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Like {@link #equals(String, String)}, but null counts as "", so null equals "".
     */
    public static boolean equalsIgnoreEmptyString(String a, String b) {
        return equals(a == null ? "" : a, b == null ? "" : b);
    }

    public static boolean isEmailAddressValid(String email) {
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The file name of a URL's path without its extension, e.g. "https://host/docs/terms.pdf?x=1"
     * gives "terms".
     */
    public static String getFileBaseName(URL url) {
        String path = url.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Price in euro with two decimals, e.g. 1234.5 gives "1.234,50 €" in a German locale.
     */
    public static String formatPrice(double value) {
        return formatPrice(value, EURO, true);
    }

    /**
     * Price in euro. With showDecimals false a whole amount drops its decimals ("39 €").
     */
    public static String formatPrice(double value, boolean showDecimals) {
        return formatPrice(value, EURO, showDecimals);
    }

    /**
     * Price with two decimals followed by the given currency label. An empty label gives the
     * amount alone.
     */
    public static String formatPrice(double value, String currency) {
        return formatPrice(value, currency, true);
    }

    private static String formatPrice(double value, String currency, boolean showDecimals) {
        NumberFormat formatter = new DecimalFormat(Currencies.STANDARD_PATTERN);
        formatter.setMinimumFractionDigits(showDecimals ? 2 : 0);
        formatter.setGroupingUsed(true);
        String amount = formatter.format(value);
        return isEmpty(currency) ? amount : amount + Currencies.NON_BREAKING_SPACE + currency;
    }

    /**
     * Sets every occurrence of part in text in bold. Without a part, text is returned as it is.
     */
    public static CharSequence bold(String part, String text) {
        if (isEmpty(part) || isEmpty(text)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(part);
        while (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(part, start + part.length());
        }
        return spannable;
    }

    public static Join join(Collection<String> items) {
        return new Join(items);
    }

    public static Join join(String... items) {
        return new Join(Arrays.asList(items));
    }
}
