/*
 * Exposes one string constant naming a custom permission, nested under a permission holder class.
 */
package de.jalnora.aidu;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "de.jalnora.aidu.permission.C2D_MESSAGE";
    }
}
