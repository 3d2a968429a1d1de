/*
 * Turns plain text into HTML where every case-insensitive occurrence of a term is wrapped in a
 * font tag of a given colour. Newlines become br tags first. The scan then runs over a lower-cased
 * copy and cuts pieces from the original at the same indexes, so the original casing is kept.
 * getHexString turns an ARGB int into the colour string that the tag uses.
 */
package de.jalnora.commons.strings;

public class SubstringHighlighter {

    private static final String LINE_BREAK = "<br/>";

    private static final String END_TAG = "</font>";

    private static final String START_TAG_BEFORE_COLOR = "<font color=\"";

    private static final String START_TAG_AFTER_COLOR = "\">";

    private static final String HASH = "#";

    /**
     * Matches never overlap, because each search starts where the last match ended. For "Foo foo",
     * term "foo" and colour 0xFFFF0000, the result is <font color="#ff0000">Foo</font> <font
     * color="#ff0000">foo</font>.
     */
    public String getHighlightedText(String text, String term, int color) {
        String eventuallyReplacedNewLinesText = text.replaceAll("\n", LINE_BREAK);
        // When Strings.isEmpty reports the term empty, only the newline replacement is applied and
        // no tags are added.
        if (Strings.isEmpty(term)) {
            return eventuallyReplacedNewLinesText;
        }
        String hexString = getHexString(color);
        StringBuilder stringBuilder = new StringBuilder();
        String textLowerCase = eventuallyReplacedNewLinesText.toLowerCase();
        String termLowerCase = term.toLowerCase();
        int lastEndIndex = 0;
        while (true) {
            int startIndex = textLowerCase.indexOf(termLowerCase, lastEndIndex);
            if (startIndex > -1) {
                int endIndex = startIndex + termLowerCase.length();
                stringBuilder.append(eventuallyReplacedNewLinesText.substring(lastEndIndex, startIndex));
                stringBuilder.append(START_TAG_BEFORE_COLOR);
                stringBuilder.append(hexString);
                stringBuilder.append(START_TAG_AFTER_COLOR);
                stringBuilder.append(eventuallyReplacedNewLinesText.substring(startIndex, endIndex));
                stringBuilder.append(END_TAG);
                lastEndIndex = endIndex;
            } else {
                // Once no further match is found, the remainder after the last match is appended
                // and the loop ends.
                stringBuilder.append(eventuallyReplacedNewLinesText.substring(lastEndIndex));
                break;
            }
        }
        return stringBuilder.toString();
    }

    private String getHexString(int color) {
        // Drops the first two hex digits, which are the alpha byte, set to ff so eight digits exist:
        // 0xFF3366CC gives "#3366cc".
        String hexString = Integer.toHexString(color | 0xFF000000);
        hexString = hexString.substring(2);
        return HASH + hexString;
    }
}
