/*
 * A named feature switch with an on/off flag, deserialised from JSON and parcelled by
 * PaperParcelClientFeature, which stores the flag as an int.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class ClientFeature implements Parcelable {

    public static final Creator<ClientFeature> CREATOR = PaperParcelClientFeature.CREATOR;

    private String name;
    /**
     * Lombok names this getter isEnabled, and the generated parcel code calls it under that name.
     */
    private boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelClientFeature.writeToParcel(this, dest, flags);
    }
}
