package de.jalnora.aidu.search;

/**
 * The shared preferences for the default search params.
 */
public interface DefaultParamsSharedPreferences {
	/**
	 * Entry by json string for the default params.
	 * 
	 * @return The string entry.
	 */
	String defaultParamsJSON();
}
