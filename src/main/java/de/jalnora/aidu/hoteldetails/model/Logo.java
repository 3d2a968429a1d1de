/*
 * Holds an organizer logo as the b64image string plus its Organizer.ImageType, width and height,
 * read from JSON with unknown keys ignored and parceled through PaperParcelLogo.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * This entity represents an organizer logo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Logo implements Parcelable {

    private String b64image;
    private Organizer.ImageType type;
    /**
     * Both dimensions stay 0 when the JSON omits them, since they are primitive ints.
     */
    private int width;
    private int height;

    public Logo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLogo.writeToParcel(this, dest, flags);
    }

    public static final Creator<Logo> CREATOR = PaperParcelLogo.CREATOR;
}
