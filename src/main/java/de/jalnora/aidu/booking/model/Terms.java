/*
 * Holds three link strings, for security, data privacy and the organizer, read from JSON with
 * unknown keys skipped and parcelled through TermsParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@Data
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
public class Terms implements Parcelable {
    private String securityURL;
    private String dataPrivacyURL;
    private String organizerLink;
    
    public static final Parcelable.Creator<Terms> CREATOR = TermsParcelHelper.CREATOR;
    
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TermsParcelHelper.writeToParcel(this, parcel, flags);
    }
    
}
