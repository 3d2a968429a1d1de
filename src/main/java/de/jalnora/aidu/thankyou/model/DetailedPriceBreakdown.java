/*
 * Groups the hotel, flight and transfer prices, each a DetailedPrice, so one JSON object with
 * those three keys maps onto it. Unknown keys are ignored, and a key missing from the JSON leaves
 * its field null. The whole tree travels in one Parcel.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@DoNotObfuscateMembers
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class DetailedPriceBreakdown implements Parcelable {
    private DetailedPrice hotel;

    private DetailedPrice flight;

    private DetailedPrice transfer;

    public static final Creator<DetailedPriceBreakdown> CREATOR = PaperParcelDetailedPriceBreakdown.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDetailedPriceBreakdown.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
