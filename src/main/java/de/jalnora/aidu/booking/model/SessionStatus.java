/*
 * Carries whether a session is active, read from JSON with unknown keys skipped and passed on as a
 * Parcelable whose parcel format comes from SessionStatusParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@Data
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionStatus implements Parcelable {
    /**
     * The JSON key is "status", not "active"; if the key is absent the field keeps its default
     * false.
     */
    @JsonProperty("status")
    private boolean active;

    public static final Parcelable.Creator<SessionStatus> CREATOR = SessionStatusParcelHelper.CREATOR;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SessionStatusParcelHelper.writeToParcel(this, parcel, flags);
    }
}
