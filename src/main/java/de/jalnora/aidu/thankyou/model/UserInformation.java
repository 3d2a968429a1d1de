/*
 * Holds a user's account state from a JSON response, ignoring unknown keys, and passes it between
 * Android components as a Parcel written and read by PaperParcelUserInformation.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class UserInformation implements Parcelable {

    private Integer id;
    /**
     * The JSON key is new, a Java keyword that cannot name a field, so the annotation maps it
     * here.
     */
    @JsonProperty("new")
    private boolean isNew;
    private String password;
    private boolean saved;


    @SuppressWarnings("unused")
    public static final Creator<UserInformation> CREATOR = PaperParcelUserInformation.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelUserInformation.writeToParcel(this, dest, flags);
    }
}
