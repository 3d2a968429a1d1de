/*
 * Two JSON-bound flags, adult and child, made Parcelable through DateOfBirthParcels, which reads
 * and writes them.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DateOfBirth implements Parcelable {
    /**
     * The flags are separate booleans, so both may be true or both false.
     */
    private boolean adult;
    private boolean child;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        DateOfBirthParcels.writeToParcel(this, out, flags);
    }

    public static final Parcelable.Creator<DateOfBirth> CREATOR = DateOfBirthParcels.CREATOR;
}
