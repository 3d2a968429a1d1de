/*
 * Holds a session id string read from JSON and makes it passable in a Parcel by delegating to its
 * parcel helper.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * This value object wraps a session id.
 */
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
@DoNotObfuscateMembers
public class SessionIdWrapper implements Parcelable {

    /**
     * Android uses this creator to rebuild the wrapper from a parcel.
     */
    public static final Creator<SessionIdWrapper> CREATOR = PaperParcelSessionIdWrapper.CREATOR;

    /**
     * Mapped from the JSON key sessionId; other keys are ignored by the class annotation.
     */
    @JsonProperty("sessionId")
    private String sessionId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSessionIdWrapper.writeToParcel(this, dest, flags);
    }

    /**
     * Zero means the contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
