/*
 * A Price extended with an int duration, filled from JSON with unknown keys ignored and parcelled
 * by PaperParcelDurationPrice.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;

import paperparcel.PaperParcel;

/**
 * With callSuper false, Lombok's equals and hashCode compare only duration, so two instances that
 * differ only in inherited Price fields count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class DurationPrice extends Price implements Parcelable {

    public static final Creator<DurationPrice> CREATOR = PaperParcelDurationPrice.CREATOR;

    private int duration;

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelDurationPrice.writeToParcel(this, dest, flags);
    }
}
