/*
 * Describes one priced part of a booking: a code, an integer price, a label, a provider and an agb
 * string. Jackson fills it from JSON and ignores unknown keys. The generated
 * PaperParcelDetailedPrice class writes and reads it.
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
public class DetailedPrice implements Parcelable {
    private String code;

    /**
     * Boxed, so a price missing from the JSON stays null instead of becoming 0.
     */
    private Integer price;

    private String label;

    private String provider;

    private String agb;

    public static final Creator<DetailedPrice> CREATOR = PaperParcelDetailedPrice.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDetailedPrice.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
