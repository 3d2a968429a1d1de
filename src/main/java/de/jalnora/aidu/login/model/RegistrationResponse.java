/*
 * Holds the message of a registration response. Jackson fills it and skips unknown JSON fields,
 * Lombok generates its accessors, and the class PaperParcel generates does the Parcelable writing
 * and reading.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * POJO for registration response
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@PaperParcel
public class RegistrationResponse implements Parcelable {

    /**
     * Android looks up this field by name to rebuild the object from a parcel.
     */
    public static final Creator<RegistrationResponse> CREATOR = PaperParcelRegistrationResponse.CREATOR;

    private String message;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRegistrationResponse.writeToParcel(this, dest, flags);
    }
}
