package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import de.jalnora.commons.model.Identifiable;
import de.jalnora.commons.webservice.annotations.Ignore;
import de.jalnora.commons.webservice.annotations.Parameter;
import de.jalnora.commons.webservice.annotations.ParameterJoinableSet;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@DoNotObfuscateMembers
public class Booking implements Parcelable, Identifiable {
    /**
     * Test bookings are detected by comparing both names to this value, ignoring case and
     * surrounding spaces.
     */
    private static final String DEBUG_NAME = "traveltainment";

    public static final String NO_INSURANCE = "false";

    /**
     * Parceling goes through BookingParcelizer in both directions, so CREATOR and writeToParcel
     * must stay in step.
     */
    public static final Parcelable.Creator<Booking> CREATOR = BookingParcelizer.CREATOR;

    /**
     * Der Key der Buchung.
     */
    @Parameter(name = "key")
    private String bookingKey;

    /**
     * Die Anrede des Hauptbuchers.
     */
    @Parameter(name = "customerTitle")
    private Salutation salutation;

    /**
     * Der Vorname des Hauptbuchers.
     */
    @Parameter(name = "customerFirstName")
    private String givenName;

    /**
     * Der Familienname des Hauptbuchers.
     */
    @Parameter(name = "customerLastName")
    private String surname;

    /**
     * Die E-Mail-Adresse des Hauptbuchers.
     */
    @Parameter(name = "customerEmail")
    private String email;

    /**
     * Die Strasse der Adresse des Hauptbuchers.
     */
    @Parameter(name = "customerStreet")
    private String street;

    /**
     * Die Strassennummer der Adresse des Hauptbuchers.
     */
    @Parameter(name = "customerStreetNumber")
    private String streetNumber;

    /**
     * Die Stadt der Adresse des Hauptbuchers.
     */
    @Parameter(name = "customerCity")
    private String city;

    /**
     * Das Land der Adresse des Hauptbuchers.
     */
    @Parameter(name = "customerCountry")
    private String country;

    /**
     * Die Telefonnummer des Hauptbuchers.
     */
    @Parameter(name = "customerPhonePrivate")
    private String phone;

    /**
     * Die Postleitzahl der Adresse des Hauptbuchers.
     */
    @Parameter(name = "customerZipCode")
    private String zipCode;

    /**
     * Boxed, so it can stay null, unlike the primitive flags.
     */
    @Parameter(name = "bindingBQ", isBoolean = true)
    private Boolean bindingBq;

    /**
     * Der Gutscheincode.
     */
    @Parameter(name = "customerCouponCode")
    private String coupon;

    /**
     * Anmerkunge des Hauptbuchers.
     */
    @Parameter(name = "customerNotice")
    private String note;

    /**
     * Der Hauptbuecher hat die AGBs akzeptiert.
     */
    @Parameter(name = "customerAgb", isBoolean = true)
    private boolean termsChecked = true;

    /**
     * Der gedrueckte/angeklickte Button auf dem Formular
     */
    @Parameter(name = "submitbutton")
    private String submitButton = "submitbutton";

    /**
     * Ob der Transfer mitgebucht wird.
     */
    @Parameter(name = "bookTransfer", isBoolean = true)
    private boolean includeTransfer;

    @Parameter(name = "reservation")
    private String reservation;

    /**
     * Versicherungscode
     */
    private String insuranceCleverHoliday = "false";

    /**
     * Ob der Benutzer, die zu verwendenden UlTReiseleitung hat.
     */
    @Parameter(name = "ultreiseleitungselect", isBoolean = true)
    private Boolean travelGuide = null;

    /**
     * Ob der Benutzer einen UlT-Transfer hat.
     */
    @Parameter(name = "ulttransferselect", isBoolean = true)
    private Boolean ultTransfer = null;

    /**
     * Ob der Benutzer einen IbE-Transfer hat.
     */
    @Parameter(name = "bookIbeTransfer")
    private String ibeTransfer = null;

    /**
     * Die Schlüssel der angezeigten Versicherungsprodukte.
     */
    @Parameter(name = "displayedProducts")
    @ParameterJoinableSet
    private Set<String> displayedInsuranceKeys = new HashSet<String>(1);

    /**
     * Die Schlüssel der empfohlenen Versicherungsprodukte.
     */
    @Parameter(name = "recommendedProducts")
    @ParameterJoinableSet
    private Set<String> recommendedInsuranceKeys = new HashSet<String>(1);

    /**
     * Alle Reisenden diese Buchung.
     */
    @Ignore
    private List<Traveller> travellers = new LinkedList<Traveller>();

    /**
     * Excluded from request parameters; it is set only through the Identifiable methods.
     */
    @Ignore
    private int id;

    /**
     * Wann wurde diese Booking zuletzt veraendert?
     */
    @Ignore
    private Date lastModified;

    public Booking() {
        // Every new booking starts with a modification time; setWasModified refreshes it later.
        lastModified = new Date();
    }

    public String getReservation() {
        return reservation;
    }

    public void setInsuranceCleverHoliday(String insuranceCleverHoliday) {
        // Null and empty both become NO_INSURANCE, so this setter never stores an empty value.
        if (TextUtils.isEmpty(insuranceCleverHoliday)) {
            this.insuranceCleverHoliday = NO_INSURANCE;
        } else {
            this.insuranceCleverHoliday = insuranceCleverHoliday;
        }
    }

    public boolean hasInsuranceCleverHoliday()  {
        // Any value other than exactly "false" counts as insurance, so "FALSE" or "0" would return
        // true.
        return !NO_INSURANCE.equals(insuranceCleverHoliday);
    }

    public boolean isInsuranceCleverHolidaySet() {
        return !TextUtils.isEmpty(insuranceCleverHoliday);
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    /**
     * @see Booking#coupon
     */
    public void setCoupon(String coupon) {
        // Empty input is stored as null, so a blank coupon and no coupon look the same to readers.
        if (TextUtils.isEmpty(coupon)) {
            this.coupon = null;
        } else {
            this.coupon = coupon;
        }
    }

    /**
     * @see Booking#note
     */
    public void setNote(String note) {
        // Empty input is stored as null, so a blank note and no note look the same to readers.
        if (TextUtils.isEmpty(note)) {
            this.note = null;
        } else {
            this.note = note;
        }
    }

    /**
     * Gibt an ob dieser Booking-Container bloss Test-Daten besitzt.
     *
     * <strong>NUR FÜR DEBUGZWECKE!!!</strong>
     * @return Ist als Test-Booking gekennzeichnet.
     */
    public boolean isTestBooking() {
        // Both names must be non-null. " TravelTainment " matches because it is lowercased and
        // then trimmed.
        return givenName.toLowerCase().trim().equals(DEBUG_NAME)
                && surname.toLowerCase().trim().equals(DEBUG_NAME);
    }

    /**
     * @return Die Anzahl der Reisenden (inclusive Kinder).
     */
    public int getCountOfTravellers() {
        return travellers.size();
    }

    /**
     * @return Die Anzahl der Kinder.
     */
    public int getCountOfChildren() {
        int child = 0;
        // A child is whatever Traveller.isChild reports; the total from getCountOfTravellers
        // includes these.
        for (Traveller traveller : travellers) {
            if (traveller.isChild()) {
                child++;
            }
        }
        return child;
    }

    public boolean hasTravelGuide() {
        // Only presence counts, so Boolean.FALSE still returns true here.
        return travelGuide != null;
    }

    public boolean hasUltTransfer() {
        // Only presence counts, so Boolean.FALSE still returns true here.
        return ultTransfer != null;
    }

    public boolean hasIbeTransfer() {
        return !TextUtils.isEmpty(ibeTransfer);
    }

    public void addDisplayedInsuranceKey(String key) {
        // Null and empty keys are dropped, and the set ignores duplicates.
        if (!TextUtils.isEmpty(key)) {
            displayedInsuranceKeys.add(key);
        }
    }

    public void addRecommendedInsuranceKey(String key) {
        // Null and empty keys are dropped, and the set ignores duplicates.
        if (!TextUtils.isEmpty(key)) {
            recommendedInsuranceKeys.add(key);
        }
    }

    public void clearDisplayedInsuranceKeys() {
        displayedInsuranceKeys.clear();
    }

    public void clearRecommendedInsuranceKeys() {
        recommendedInsuranceKeys.clear();
    }

    @Override
    public String toString() {
        // Unset names print as "null", for example "null null".
        return getGivenName() + " " + getSurname();
    }

    public boolean isTermsChecked() {
        // Defaults to true until set otherwise.
        return termsChecked;
    }

    public void setTermsChecked(boolean termsChecked) {
        this.termsChecked = termsChecked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookingParcelizer.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setWasModified() {
        this.lastModified = new Date();
    }

    public Date getLastModified() {
        return lastModified;
    }
}
