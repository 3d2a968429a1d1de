package de.jalnora.commons.paperparcel;

/**
 * Declares no members, so implementing it adds no methods or constants.
 */
public interface PaperParcelConfig {

}
