/*
 * Replaces German umlauts and ß in a string with plain vowels or "s". Each entry in the static
 * table is applied as a replaceAll over the whole string.
 */
package de.jalnora.commons.strings;

import java.util.HashMap;
import java.util.Map;

public class UmlautVowelizer {

    /**
     * No replacement value is itself a key, so the unordered HashMap iteration cannot change the
     * result.
     */
    private static final Map<String, String> UMLAUTS_TO_VOWELS;

    static {
        UMLAUTS_TO_VOWELS = new HashMap<>();
        UMLAUTS_TO_VOWELS.put("ä", "a");
        UMLAUTS_TO_VOWELS.put("ö", "o");
        UMLAUTS_TO_VOWELS.put("ü", "u");
        UMLAUTS_TO_VOWELS.put("Ä", "A");
        UMLAUTS_TO_VOWELS.put("Ö", "O");
        UMLAUTS_TO_VOWELS.put("Ü", "U");
        UMLAUTS_TO_VOWELS.put("ß", "s");
    }

    /**
     * Each key is a single letter with no regex meaning, so replaceAll works as a literal
     * replacement; "Straße" becomes "Strase", because ß maps to one "s".
     */
    public String vowelize(String originalString) {
        for (String umlaut : UMLAUTS_TO_VOWELS.keySet()) {
            originalString = originalString.replaceAll(umlaut, UMLAUTS_TO_VOWELS.get(umlaut));
        }

        return originalString;
    }
}
