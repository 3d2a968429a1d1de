/*
 * Maps trip-type codes from JSON to enum constants and back: Jackson serializes each constant as
 * its typeCode through @JsonValue and deserializes through fromValue through @JsonCreator.
 * labelResId gives the string resource used to display the type.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import de.jalnora.aidu.R;

/**
 * This enum represents all different types of Trips
 */
public enum TravelType {
    BEACH("beach", R.string.travel_type_beach), BUSINESS("business", R.string.travel_type_business), CONFERENCE("conference", R.string.travel_type_conference), CITY("city", R.string.travel_type_city), WELLNESS("wellness", R.string.travel_type_wellness), WINTER("winter", R.string.travel_type_winter), STOP("stop", R.string.travel_type_stop), OTHER("other", R.string
            .travel_type_other);

    private String typeCode;
    private int labelResId;

    TravelType(String typeCode, int labelResId) {
        this.typeCode = typeCode;
        this.labelResId = labelResId;
    }

    @JsonValue
    public String getTypeCode() {
        return typeCode;
    }

    public int getLabelResId() {
        return labelResId;
    }

    @JsonCreator
    public static TravelType fromValue(String value) {
        for (TravelType item : values()) {
            if (item.typeCode.equalsIgnoreCase(value)) {
                return item;
            }
        }

        // The recursive call ends at once because OTHER's own code matches itself.
        return fromValue(OTHER.typeCode);
    }
}
