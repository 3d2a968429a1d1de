/*
 * Holds a customer's salutation, name, postal address, phone and email. Jackson fills it from JSON
 * and skips keys it does not know. Lombok's @Data supplies the accessors, equals and hashCode.
 * Writing to and reading from a Parcel is delegated to the generated PaperParcelCustomer class.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.login.model.Salutation;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@DoNotObfuscateMembers
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class Customer implements Parcelable {

    private Salutation title;

    private String firstName;

    private String lastName;

    private String street;

    private String streetnumber;

    private String zipcode;

    private String city;

    private String country;

    private String phone;

    private String email;

    /**
     * Android rebuilds instances from a Parcel through this field, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<Customer> CREATOR = PaperParcelCustomer.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCustomer.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
