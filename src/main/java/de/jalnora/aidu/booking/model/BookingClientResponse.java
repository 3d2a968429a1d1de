/*
 * Holds the step that follows a booking request as a Jackson-mapped, Parcelable model. Unknown
 * JSON keys are dropped, and parcel writing and reading go through
 * BookingClientResponseParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@DoNotObfuscateMembers
public class BookingClientResponse implements Parcelable {

    private Step nextStep;


    public static final Creator<BookingClientResponse> CREATOR = BookingClientResponseParcelHelper.CREATOR;

    @Override
    public int describeContents() {
        // No file descriptors are reported, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookingClientResponseParcelHelper.writeToParcel(this, dest, flags);
    }

}
