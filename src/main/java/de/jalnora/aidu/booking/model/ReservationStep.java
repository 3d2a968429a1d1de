/*
 * Holds one row of the reservation screen: a title, up to four text lines, a picture, and a
 * StepType that Jackson never reads or writes. ReservationInfo stamps that type when a step is
 * assigned and builds the HEADER step itself. Parcelling goes through ReservationStepParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class ReservationStep implements Parcelable {

    public static final Parcelable.Creator<ReservationStep> CREATOR = ReservationStepParcelHelper.CREATOR;

    /**
     * Excluded from JSON, so a step read from JSON keeps a null type until a caller sets it, as
     * the ReservationInfo setters do.
     */
    @JsonIgnore
    private StepType type;

    private String title;

    private String text1;

    private String text2;

    private String text3;

    private String text4;

    private String picture;

    public void setPicture(final String picture) {
        this.picture = picture;
    }

    public void setText1(final String text1) {
        this.text1 = text1;
    }

    public void setText2(final String text2) {
        this.text2 = text2;
    }

    public void setText3(final String text3) {
        this.text3 = text3;
    }

    public void setText4(final String text4) {
        this.text4 = text4;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final StepType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        ReservationStepParcelHelper.writeToParcel(this, dest, flags);
    }
}
