/*
 * Delegates to java.util.Objects.equals: true for two nulls, or when a.equals(b).
 */
package de.jalnora.commons.util;

public class Objects {
    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
