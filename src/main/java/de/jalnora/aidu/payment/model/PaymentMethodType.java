/*
 * Ties each payment method to a short string, which Jackson writes in place of the constant and
 * reads back through fromValue.
 */
package de.jalnora.aidu.payment.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import de.jalnora.commons.webservice.annotations.ParameterValue;

public enum PaymentMethodType {
    TRANSFER("invoice"),
    CREDIT_CARD("cc"),
    SEPA("sepa");

    @JsonValue()
    @ParameterValue
    public String value;

    private PaymentMethodType(String paramValue) {
        this.value = paramValue;
    }

    @JsonCreator
    @NonNull
    public static PaymentMethodType fromValue(String paramValue) {
        // Matches the string ignoring case, so "CC" gives CREDIT_CARD; failing that, valueOf needs
        // the exact constant name, so "TRANSFER" works but "transfer" throws.
        for (PaymentMethodType value : PaymentMethodType.values()) {
            if (value.value.equalsIgnoreCase(paramValue)) {
                return value;
            }
        }
        return valueOf(paramValue);
    }
}
