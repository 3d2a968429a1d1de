package de.jalnora.aidu.search.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * <p>
 * Defines all possible request methods and maps them to the element name used
 * during search request.
 * </p>
 * 
 */
public enum SearchRequestMethod {

	/**
	 * The first value is the serialized name. Further values are aliases accepted only when
	 * reading, e.g. "region" maps to REGIONS.
	 */
	HOTELSMULTI("search-hotelsmulti"), OFFERS("search-offers"), REGIONS(
	        "search-regions", "region"), TRAVELPRICECALENDAR(
	        "search-pricechart");

	private String[] values;

	private SearchRequestMethod(String... values) {
		this.values = values;
	}

	@JsonCreator
	public static SearchRequestMethod fromValue(String enumAsString) {
		for (SearchRequestMethod method : SearchRequestMethod.values()) {
			for (String value : method.values) {
				if (value.equals(enumAsString)) {
					return method;
				}
			}
		}

		// Unknown or null input yields null instead of throwing.
		return null;
	}

	@JsonValue
	@Override
	public String toString() {
		// Every constant needs at least one value, or this throws ArrayIndexOutOfBoundsException.
		return values[0];
	}
}
