/*
 * Maps each insurance category to its lowercase JSON string, which toString returns.
 */
package de.jalnora.aidu.booking.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum InsuranceType {

	TRAVEL_INSURANCE("insurance"),
	LEGAL_PROTECTION("legalprotection"),
	CLEVER_STAY("cleverstay"),
	ACCIDENT_PREVENTION("accidentprevention"),
	CLEVER_HOLIDAY("cleverholiday");

	private String value;

	InsuranceType(String value) {
		this.value = value;
	}

	@Override
	@JsonValue
	public String toString() {
		return this.value;
	}

	@JsonCreator
	public static InsuranceType fromValue(String text) {
		for (InsuranceType b : InsuranceType.values()) {
			if (b.value.equalsIgnoreCase(text)) {
				return b;
			}
		}
		// Reached when no value matches ignoring case; valueOf then accepts only the exact
		// constant name, e.g. CLEVER_STAY, and throws otherwise, null included.
		return InsuranceType.valueOf(text);
	}
}
