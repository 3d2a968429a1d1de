/*
 * A Parcelable holder for a username and a password. Lombok generates the accessors, the equality
 * methods and the two-argument constructor. Parcelling is delegated to PaperParcelAiduAccountData.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.annotations.DoNotObfuscate;

import lombok.AllArgsConstructor;
import lombok.Data;
import paperparcel.PaperParcel;

/**
 * This class represents the AiduAccount's login credentials
 */

@DoNotObfuscate
@PaperParcel
@Data
@AllArgsConstructor
public class AiduAccountData implements Parcelable {

    /**
     * Android reads this field by name to recreate instances from a Parcel.
     */
    public static final Creator<AiduAccountData> CREATOR = PaperParcelAiduAccountData.CREATOR;

    private String username;

    private String password;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAiduAccountData.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
