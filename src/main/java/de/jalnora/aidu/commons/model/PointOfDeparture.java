/*
 * Gives each departure point type a common name getter.
 */
package de.jalnora.aidu.commons.model;

public interface PointOfDeparture {

	String getName();
}
