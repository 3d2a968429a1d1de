/*
 * Turns a hotel's JSON feature data into a flat list of feature names. getFeaturesList prefers the
 * hotel attributes and only consults the operator attributes when that list is null or empty; the
 * object is parceled through its PaperParcel helper.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import de.jalnora.commons.strings.Strings;

import java.util.LinkedList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * This entity represents the hotel features (can also be a tour).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class HotelFeatures implements Parcelable {

    private String information;
    @JsonProperty("hoteltour")
    private List<OperatorAttribute> operatorAttributes;
    @JsonProperty("attributes")
    private List<HotelAttribute> hotelAttributes;

    public HotelFeatures() {
    }

    // Uses the hotel attributes if present, otherwise falls back to the operator attributes.
    public List<String> getFeaturesList() {
        // A non-empty attribute list wins even if none of its entries are features, so the result
        // can then be an empty list rather than the operator fallback.
        if (hotelAttributes != null && !hotelAttributes.isEmpty()) {
            return createFeatureListFromAttribute();
        }
        return createFeatureListFromOperator();
    }

    private List<String> createFeatureListFromAttribute() {
        List<String> featuresList = new LinkedList<>();
        for (HotelAttribute hotelAttribute : hotelAttributes) {
            // Example: attributes (3,"Pool"), (5,"WiFi"), (3,"") yield just ["Pool"], in the
            // original order.
            if (hotelAttribute.getCategoryId() == HotelAttribute.HOTEL_FEATURES_CATEGORY
                    && !Strings.isEmpty(hotelAttribute.getName())) {
                featuresList.add(hotelAttribute.getName());
            }
        }
        return featuresList;
    }

    private List<String> createFeatureListFromOperator() {
        if (operatorAttributes != null && !operatorAttributes.isEmpty()) {
            for (OperatorAttribute operatorAttribute : operatorAttributes) {
                // Only the first operator attribute in the features category is used, and its
                // rearranged list is returned as is.
                if (operatorAttribute.getAttributeCategoryId() == OperatorAttribute.FEATURES_CATEGORY) {
                    return operatorAttribute.getRearrangedFeaturesList();
                }
            }
        }
        // Callers of getFeaturesList get null, not an empty list, when no operator attribute
        // matches or none exist.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelHotelFeatures.writeToParcel(this, dest, flags);
    }

    public static final Creator<HotelFeatures> CREATOR = PaperParcelHotelFeatures.CREATOR;
}
