/*
 * Empty interface with no members, so implementers take on no methods.
 */
package de.jalnora.aidu.paperparcel;

public interface PaperParcelConfig {

}
