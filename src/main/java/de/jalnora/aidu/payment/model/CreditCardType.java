package de.jalnora.aidu.payment.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import de.jalnora.commons.webservice.annotations.ParameterValue;

public enum CreditCardType {

	/** credit card with visa */
	VISACARD("VI"),
	/** credit card with master card */
	MASTERCARD("EC"),
	/** credit card with american express */
	AMERICAN_EXPRESS("AX"),
	/** credit card with diners club */
	DINERS_CLUB("DC");

	@JsonValue
	@ParameterValue
	public final String value;

	CreditCardType(final String value) {
		this.value = value;
	}

	/**
	 * Codes match ignoring case, so "ec" gives MASTERCARD.
	 */
	@JsonCreator
	public static @NonNull CreditCardType fromValue(final @NonNull String value) {
		for (final CreditCardType ccType : CreditCardType.values()) {
			if (ccType.value.equalsIgnoreCase(value)) {
				return ccType;
			}
		}

		// No code matched, so try the constant name, e.g. "MASTERCARD"; other text throws
		// IllegalArgumentException, null throws NullPointerException.
		return valueOf(value);
	}

}
