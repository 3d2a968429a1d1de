/*
 * Holds whether a booking session is active, read from the JSON field "status" with unknown fields
 * ignored, and passed between Android components as a Parcelable whose encoding lives in
 * PaperParcelSessionStatus.
 */
package de.jalnora.aidu.payment.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
public class SessionStatus implements Parcelable {

    public static final Creator<SessionStatus> CREATOR = PaperParcelSessionStatus.CREATOR;

    @JsonProperty("status")
    private boolean active;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSessionStatus.writeToParcel(this, dest, flags);
    }
}
