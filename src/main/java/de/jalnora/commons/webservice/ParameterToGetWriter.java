package de.jalnora.commons.webservice;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Writes the given parameter in a get list.
 *
 */
public class ParameterToGetWriter {
    private static final String UTF_8 = "UTF-8";
    private static final String SEPARATOR = "&";
    private static final String EQUALS = "=";

    /**
     * @param key the key name of the corresponding value
     * @param value the value that should be added to the querystring.
     * @param stringBuilder the target
     * @param encode TRUE if value and key should be URL-Encoded
     */
    protected void writeParameter(String key, String value, final StringBuilder stringBuilder, boolean encode) {
        // Any existing content counts, so the builder must hold nothing but parameters, or the
        // first pair is still prefixed with '&'.
        if (stringBuilder.length() > 0) {
            stringBuilder.append(SEPARATOR);
        }
        if (encode) {
            try {
                // Form encoding turns brackets into %5B and %5D and spaces into '+'.
                value = URLEncoder.encode(value, UTF_8);
                key = URLEncoder.encode(key, UTF_8);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        stringBuilder.append(key);
        stringBuilder.append(EQUALS);
        stringBuilder.append(value);
    }
}
