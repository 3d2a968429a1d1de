/*
 * A country with a code, a country code and a display name, read from JSON and parcelled through
 * CountryParcels. Natural order is by name, ignoring case. The helpers look a country up in a list
 * by linear search on code.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Country implements Parcelable, Comparable<Country> {

    public static final int COUNTRY_INDEX_NOT_FOUND = -1;

    private String code;
    private String countryCode;
    private String name;

    /**
     * Shows the countryCode rather than the name.
     */
    public String toString() {
        return countryCode;
    }

    @Override
    public int compareTo(Country another) {
        return name.compareToIgnoreCase(another.getName());
    }

    public int getListIndex(List<Country> countries) {
        for (int i = 0; i < countries.size(); i++) {
            // Compares each entry's code with this object's countryCode, not with its code.
            if (countries.get(i).getCode().equals(countryCode)) {
                return i;
            }
        }
        // Returned when no entry matches, including for an empty list.
        return COUNTRY_INDEX_NOT_FOUND;
    }

    /**
     * Returns the first country whose code equals the argument, or null.
     */
    public static final Country getCountryFromCode(String countryCode, List<Country> countries) {
        for (int i = 0; i < countries.size(); i++) {
            Country country = countries.get(i);
            if (country.getCode().equals(countryCode)) {
                return country;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CountryParcels.writeToParcel(this, dest, flags);
    }

    public static final Creator<Country> CREATOR = CountryParcels.CREATOR;
}
