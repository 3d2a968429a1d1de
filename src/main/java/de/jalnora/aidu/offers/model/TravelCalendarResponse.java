/*
 * Holds the list of travel price calendar entries that Jackson reads from JSON, and passes it
 * between Android components as a Parcelable through the PaperParcel-generated class.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@PaperParcel
@DoNotObfuscateMembers
public class TravelCalendarResponse implements Parcelable {
    /**
     * Stays null when the JSON has no items key.
     */
    private List<TravelPriceCalendar> items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTravelCalendarResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<TravelCalendarResponse> CREATOR = PaperParcelTravelCalendarResponse.CREATOR;
}
