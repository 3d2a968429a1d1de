/*
 * Login response holding a token and a success flag, read from JSON with unknown properties
 * ignored. Parceling goes through PaperParcelAuthenticationResponse, which stores the flag as an
 * int.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * POJO for login response
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@PaperParcel
public class AuthenticationResponse implements Parcelable {

    public static final Creator<AuthenticationResponse> CREATOR = PaperParcelAuthenticationResponse.CREATOR;

    private String token;

    /**
     * Stays false when the JSON omits it, since that is the Java default for a boolean field.
     */
    private boolean success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAuthenticationResponse.writeToParcel(this, dest, flags);
    }
}
