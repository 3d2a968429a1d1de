/*
 * Two forms of address for a traveller: MRS and MR.
 */
package de.jalnora.aidu.booking.model;

public enum Salutation {
    MRS, MR
}
