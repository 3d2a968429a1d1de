/*
 * Two salutations with a case-sensitive parser. Any other text throws IllegalArgumentException,
 * and null throws NullPointerException from the String switch.
 */
package de.jalnora.aidu.login.model;

public enum Salutation {
    MRS, MR;

    public static Salutation fromString(String salutation) {
        switch (salutation) {
            case "MRS":
                return MRS;
            case "MR":
                return MR;
            default:
                throw new IllegalArgumentException("Unknown salutation: " + salutation);
        }
    }
}
