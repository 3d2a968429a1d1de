/*
 * Account model holding a username and its customer record. It is read from JSON with unknown
 * properties ignored, and it passes between Android components as a Parcelable, with all parceling
 * delegated to PaperParcelAccount.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * POJO for account
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Account implements Parcelable{

    public static final Creator<Account> CREATOR = PaperParcelAccount.CREATOR;

    private String username;

    /**
     * Starts as an empty Customer rather than null, so a new account already has a customer object
     * to fill in.
     */
    private Customer customer = new Customer();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAccount.writeToParcel(this, dest, flags);
    }

}
