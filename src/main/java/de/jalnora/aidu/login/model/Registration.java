package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import de.jalnora.commons.webservice.annotations.Parameter;

import lombok.Data;
import paperparcel.PaperParcel;

@DoNotObfuscateMembers
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Registration implements Parcelable {

    @Parameter(toNumericBoolean = true)
    private int agb;
    /**
     * The account starts as a new Account, so a Registration built with the no-arg constructor has
     * a non-null account until something sets it.
     */
    private Account account = new Account();

    /**
     * Android looks up a public static field named exactly CREATOR to unparcel this class. It
     * delegates to the PaperParcel layout.
     */
    public static final Creator<Registration> CREATOR = PaperParcelRegistration.CREATOR;

    /**
     * The web service reads the terms acknowledgement as the number agb (1 or 0).
     */
    public void setAgbAcknowledged(boolean agbAcknowledged) {
        agb = agbAcknowledged ? 1 : 0;
    }

    /**
     * The entered contact data as a {@link Booking}, as the validator checks it and the booking
     * table stores it. The e-mail address is the account's username.
     */
    public Booking toBooking() {
        Customer customer = account.getCustomer();
        Booking booking = new Booking();
        if (customer.getGender() != null) {
            booking.setSalutation(customer.getGender() == Gender.FEMALE ? Salutation.MRS : Salutation.MR);
        }
        booking.setGivenName(customer.getFirstName());
        booking.setSurname(customer.getLastName());
        booking.setEmail(account.getUsername());
        booking.setStreet(customer.getStreet());
        booking.setStreetNumber(customer.getStreetNumber());
        booking.setCity(customer.getCity());
        booking.setCountry(customer.getCountry());
        booking.setPhone(customer.getTelPrivate());
        booking.setZipCode(customer.getZipCode());
        booking.setTermsChecked(agb == 1);
        return booking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRegistration.writeToParcel(this, dest, flags);
    }
}
