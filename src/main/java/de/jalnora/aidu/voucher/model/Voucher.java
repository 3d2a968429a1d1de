package de.jalnora.aidu.voucher.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.commons.strings.Currencies;

import lombok.Data;
import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public @Data class Voucher implements Parcelable {

    public static final String PREFIX = "creditvoucher.";
    public static final String CREDIT_VALUE_TEXT_KEY = PREFIX + "voucherValue";
    public static final String PRICE_SECTION_TEXT_KEY = PREFIX + "pricesection";
    public static final String EMPTY_TEXT = "";
    public static final String CREDIT_VALUE_PLACEHOLDER = "{creditCodeValue}";

    public static final int VOUCHER_VALUE = 25;
    public static final int CREDIT_VOUCHER_LENGTH = 15;
    public static final int CLASSIC_VOUCHER_BLOCK_LENGTH = 4;
    public static final int CLASSIC_VOUCHER_LENGTH = 16;
    public static final String VOUCHER_VALUE_PLACEHOLDER = "{voucherValue}";
    public static final String VOUCHER_BLOCK_SEPARATOR = "-";

    private String voucherCode;
    private String currency;
    private double voucherValue;
    private double creditCodeValue;

    /**
     * Adjusts classic {@code voucher} to a pattern which can be send to the server.
     * 
     * @param voucher
     *            classic voucher.
     * @return voucher with separation.
     */
    public static String adjustClassicVoucher(String voucher) {
        // Separators are stripped first, so input with or without dashes is grouped the same way.
        // A null voucher throws a NullPointerException here.
        String cleanVoucher = voucher.replace(VOUCHER_BLOCK_SEPARATOR, "");
        StringBuilder separatedVoucher = new StringBuilder();
        int bound = 0;
        // The result is split into blocks of four joined by dashes. For example,
        // "ABCDEFGHIJKLMNOP" gives "ABCD-EFGH-IJKL-MNOP", "ABCDEFGHIJ" gives "ABCD-EFGH-IJ", and
        // an empty input gives an empty result.
        while (true) {
            bound = bound + CLASSIC_VOUCHER_BLOCK_LENGTH;
            if (bound < CLASSIC_VOUCHER_LENGTH && bound <= cleanVoucher.length()) {
                separatedVoucher.append(cleanVoucher.substring(bound - CLASSIC_VOUCHER_BLOCK_LENGTH, bound));
                separatedVoucher.append(VOUCHER_BLOCK_SEPARATOR);
            } else {
                // At bound 16 or when fewer than four characters remain, the rest is appended
                // whole with no trailing dash. Anything past the third block stays in one final
                // block.
                separatedVoucher.append(cleanVoucher.substring(bound - CLASSIC_VOUCHER_BLOCK_LENGTH));
                break;
            }
            if (bound >= cleanVoucher.length()) {
                break;
            }
        }
        return separatedVoucher.toString();
    }

    /**
     * Gets the {@code voucherValue} formatted as String with the correct currency.
     * 
     * @return The {@code voucherValue} formatted as String with the correct currency.
     */
    public String getVoucherValueText() {
        return Currencies.formatValueWithTrailingCurrency(voucherValue, getCurrencyLabel(), false);
    }

    /**
     * Gets the {@code creditCodeValue} formatted as String with the correct currency.
     * 
     * @return The {@code creditCodeValue} formatted as String with the correct currency.
     */
    public String getCreditValueText() {
        return Currencies.formatValueWithTrailingCurrency(creditCodeValue, getCurrencyLabel(), false);
    }

    /**
     * Gets the label of the currency.
     * 
     * @return The label of the currency.
     */
    private String getCurrencyLabel() {
        return Currency.fromString(currency).getLabel();
    }

    public static final Parcelable.Creator<Voucher> CREATOR = PaperParcelVoucher.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelVoucher.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
