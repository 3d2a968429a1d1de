/*
 * Carries a finished booking's details (offer, identifiers, travellers, customer, hotel, add-ons
 * and payment) as one Parcelable that Jackson fills from JSON, skipping unknown keys. Lombok's
 * @Data supplies accessors, equals and hashCode. PaperParcelBookingInformation writes the fields
 * and its CREATOR reads them back, so both sides stay in the same order.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.quarevio.aidu.booking.models.app.Insurance;
import de.jalnora.aidu.offers.model.Reservation;
import de.jalnora.aidu.payment.model.BookingBaggage;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class BookingInformation implements Parcelable {

    public static final Creator<BookingInformation> CREATOR = PaperParcelBookingInformation.CREATOR;

    private Offer offer;
    private String bookingId;
    private String transactionNumber;
    private String customerNotice;
    /**
     * Primitive, so a missing JSON key leaves it false rather than null.
     */
    private boolean newTLCustomer;
    private UsedVoucher usedVoucherInformation;
    private GeneratedVoucher generatedVoucherInformation;
    private String travelGuideLink;
    private List<Traveller> travellers;
    private Customer customer;
    private DeviceTimes deviceTimes;
    private UserInformation userInformation;
    private Hotel hotel;
    private UltTravelGuide bookedUltTravelGuide;
    private Reservation bookedReservation;
    private Transfer bookedTransfer;
    private List<BookingBaggage> bookedSpecialServices;
    /**
     * These five fields share the Insurance type, and each is filled on its own, so any of them
     * may be null.
     */
    private Insurance bookedAccidentPrevention;
    private Insurance bookedCleverStay;
    private Insurance bookedInsurance;
    private Insurance bookedLegalProtection;
    private Insurance bookedCleverHoliday;
    private RentalCar bookedRentalCar;
    private Payment payment;
    /**
     * A primitive int, so it reads as 0 when absent.
     */
    private int bookedMultiBook;
    private BookedUltLuggage bookedUltLuggage;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PaperParcelBookingInformation.writeToParcel(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are held.
        return 0;
    }
}
