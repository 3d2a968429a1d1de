/*
 * Maps each transfer category to its JSON string, e.g. HOTEL_TRANSFER to "shared".
 */
package de.jalnora.aidu.thankyou.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum TransferCategory {
    HOTEL_TRANSFER("shared"),
    PRIVATE_TRANSFER("private"),
    PREMIUM_TRANSFER("premium");

    private String value;

    TransferCategory(String value) {
        this.value = value;
    }

    @JsonCreator
    public static TransferCategory fromJson(String json) {
        for (TransferCategory category : values()) {
            if (category.value.equalsIgnoreCase(json)) {
                return category;
            }
        }

        // No JSON value matched, so a constant name such as "HOTEL_TRANSFER" is accepted. An
        // unknown string makes valueOf throw IllegalArgumentException, and null throws
        // NullPointerException.
        return valueOf(json);
    }

    @Override
    @JsonValue
    public String toString() {
        return value;
    }
}
