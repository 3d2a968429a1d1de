package de.jalnora.commons.util;

public class HTML {

    public static final String LINE_BREAK = "<br />";
    public static final String PRE = "pre";

    private static final String OPENING_TAG = "<%1$s>";

    private static final String CLOSING_TAG = "</%1$s>";

    /**
     * Wraps the given text around the given tag (without brackets)
     * 
     * @param text input string
     * @param tag html tag without brackets
     * @return <tag>text</tag>
     */
    public static String wrapWithTag(String text, String tag) {
        // The text is not escaped, so markup inside it stays markup; e.g. ("x", PRE) gives
        // "<pre>x</pre>".
        return String.format(OPENING_TAG, tag) + text + String.format(CLOSING_TAG, tag);
    }
}
