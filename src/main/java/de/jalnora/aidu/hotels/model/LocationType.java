package de.jalnora.aidu.hotels.model;

/**
 * Hierarchy levels for Location; only CITY makes Location.getCityName return the name.
 */
public enum LocationType {

	/**
	 * Root level.
	 */
	ROOT,

	/**
	 * Region level (e.g. "Gran Canaria").
	 */
	REGION,

	/**
	 * City level.
	 */
	CITY;
}
