package de.jalnora.commons.util;

/**
 * Converts an object to an int, returning 0 for null or non-Integer values.
 */
public class Integers {

    /**
     * Other Number types such as Long also give 0, not their value.
     */
    public static int objectToInt(Object val) {
        if (val != null && val instanceof Integer) {
            return (Integer)val;
        }
        else return 0;
    }
}
