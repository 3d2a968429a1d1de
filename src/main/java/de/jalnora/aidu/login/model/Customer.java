/*
 * Customer record that Account holds, carrying gender, name, address and private phone number.
 * Unknown JSON properties are ignored, and PaperParcelCustomer handles parceling. Implementing
 * Parcelable is what lets PaperParcelAccount write it through a ParcelableAdapter.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Customer data
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Customer implements Parcelable {

    public static final Creator<Customer> CREATOR = PaperParcelCustomer.CREATOR;

    private Gender gender;

    private String firstName;

    private String lastName;

    private String street;

    private String streetNumber;

    private String zipCode;

    private String city;

    private String country;

    private String telPrivate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCustomer.writeToParcel(this, dest, flags);
    }
}
