/*
 * Username and password pair with Lombok-generated accessors. It is parceled by
 * PaperParcelAccountData, which writes the two strings and reads them back in the same order,
 * username first.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.annotations.DoNotObfuscate;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Account password combination
 */
@DoNotObfuscate
@Data
@PaperParcel
public class AccountData implements Parcelable {

    public static final Creator<AccountData> CREATOR = PaperParcelAccountData.CREATOR;

    private String username;

    private String password;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAccountData.writeToParcel(this, dest, flags);
    }
}
