/*
 * Hotel model that Jackson fills from JSON, skipping unknown keys, and that Android passes between
 * components as a Parcelable. Lombok supplies the accessors, toString and an equals/hashCode that
 * ignore the BasicHotel fields. PaperParcelHotel reads the parcel through CREATOR and writes it
 * through writeToParcel.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.BasicHotel;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * object containing fields to describe a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@DoNotObfuscateMembers
@PaperParcel
public class Hotel extends BasicHotel implements Parcelable {

    public static final Parcelable.Creator<Hotel> CREATOR = PaperParcelHotel.CREATOR;
    private String region;
    private String imagelink;
    private Integer seal;
    private String sealName;
    private Integer sealDate;

    /**
     * Following Jackson's setter naming, a JSON property iff lands here and is stored as the
     * inherited id.
     */
    public void setIff(final int iff) {
        setId(iff);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelHotel.writeToParcel(this, dest, flags);
    }
}
