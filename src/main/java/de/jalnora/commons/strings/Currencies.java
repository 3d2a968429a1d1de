package de.jalnora.commons.strings;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Contains util methods that are related to currencies like localized formatting of monetary values.
 */
public class Currencies {

	/**
	 * 160 is U+00A0, which keeps the amount and the currency on one line.
	 */
	public static final char NON_BREAKING_SPACE = 160;

	public static final String STANDARD_PATTERN = "###,###.##";

	/**
	 * Formats a monetary value given as double using the specified currency
	 * placing it at the end of the amount. The decimal symbols like comma or
	 * thousands separators will be placed depending on the current locale.
	 * 
	 * @param value
	 *            The monetary value to be formatted
	 * @param currency
	 *            The currency as String, for example "EUR", "USD" or "$"
	 * @param abbreviateRemainder
	 *            If set to true the remainder of a whole number will be invisible
	 * @return The formatted monetary value as String
	 */
	@Deprecated
    static public String formatValueWithTrailingCurrency(double value,
			String currency, boolean abbreviateRemainder) {
		String pattern = STANDARD_PATTERN + NON_BREAKING_SPACE + currency;
		NumberFormat formatter = new DecimalFormat(pattern);
		// The pattern caps fractions at two digits. A minimum of 0 or 2 decides whether 1234.0
		// shows as "1,234" or "1,234.00", with separators taken from the default locale.
		int minimumFractions = abbreviateRemainder ? 0 : 2;
		formatter.setMinimumFractionDigits(minimumFractions);
		formatter.setGroupingUsed(true);
		return formatter.format(value);
	}

}
