/*
 * Lists the kinds of destination, each with the lowercase string that Jackson reads and writes for
 * it.
 */
package de.jalnora.aidu.search.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum DestinationType {
    COUNTRY("country"), REGION("region"), CITY("city"), GROUP("group"), HOTEL("hotel");

    String value;

    private DestinationType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static DestinationType fromValue(String value) {
        // Matching ignores case, so "Hotel" yields HOTEL. A null or unknown string matches nothing
        // and falls back to CITY instead of failing.
        for (DestinationType t : values()) {
            if (t.value.equalsIgnoreCase(value)) {
                return t;
            }
        }

        return CITY;
    }

    @JsonValue
    @Override
    public String toString() {
        return value;
    };
}
