package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import paperparcel.PaperParcel;

/**
 * An amount and its currency as the backend sends them, e.g. 499.0 and "EUR".
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class Price implements Parcelable {

    public static final Creator<Price> CREATOR = PaperParcelPrice.CREATOR;

    private double value;
    private String currency;

    /**
     * True while no amount is known: the backend sends 0 (or nothing) for a missing price.
     */
    @JsonIgnore
    public boolean isEmpty() {
        return value == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelPrice.writeToParcel(this, dest, flags);
    }
}
