/*
 * Wraps the single next Step from a JSON response, ignoring unknown keys, so it can pass between
 * Android components as a Parcelable whose writing and CREATOR delegate to
 * BookingUserDataResponseParcels.
 */
package de.jalnora.aidu.webservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.booking.model.Step;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@Data
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
public class BookingUserDataResponse implements Parcelable{

    private Step nextStep;
    public static final Creator<BookingUserDataResponse> CREATOR = BookingUserDataResponseParcels.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookingUserDataResponseParcels.writeToParcel(this,dest,flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are flagged in the parcel.
        return 0;
    }
}
