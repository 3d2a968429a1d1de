package de.jalnora.aidu.offers.model;

import java.util.Currency;
import java.util.Locale;

/**
 * Turns the currency codes of the offers into the symbols shown with prices.
 */
public class CurrencySymbolByTag {

    /**
     * The symbol of an ISO 4217 currency code, e.g. "EUR" gives "€". A text that is no known code
     * is returned as it is, null as "".
     */
    public static String getSymbolByName(String currencyCode) {
        if (currencyCode == null) {
            return "";
        }
        try {
            return Currency.getInstance(currencyCode.toUpperCase(Locale.ROOT)).getSymbol(Locale.GERMANY);
        } catch (IllegalArgumentException e) {
            return currencyCode;
        }
    }
}
