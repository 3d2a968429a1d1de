/*
 * Copies a BookingInformation into an Android Parcel and back, one field at a time. writeToParcel
 * writes each getter's value in a fixed sequence, and CREATOR.createFromParcel reads the values
 * back in that same sequence before filling a new BookingInformation through its setters. Both
 * directions share the static adapters declared here. A parcel carries no field names, so a field
 * that is added, removed or moved must change in both methods the same way, or every later field
 * is read from the wrong position.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import de.quarevio.aidu.booking.models.app.Insurance;
import de.jalnora.aidu.offers.model.Reservation;
import de.jalnora.aidu.payment.model.BookingBaggage;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelBookingInformation {
  /**
   * Most element adapters here are built with a null creator; only INSURANCE_PARCELABLE_ADAPTER is
   * given a concrete one, Insurance.CREATOR.
   */
  static final TypeAdapter<Offer> OFFER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<UsedVoucher> USED_VOUCHER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<GeneratedVoucher> GENERATED_VOUCHER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<Traveller> TRAVELLER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Built from TRAVELLER_PARCELABLE_ADAPTER, so it must stay declared after it. Static fields
   * initialise top to bottom, and a list adapter placed earlier would capture a null element
   * adapter.
   */
  static final TypeAdapter<List<Traveller>> TRAVELLER_LIST_ADAPTER =
      new ListAdapter<>(PaperParcelBookingInformation.TRAVELLER_PARCELABLE_ADAPTER);

  static final TypeAdapter<Customer> CUSTOMER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<DeviceTimes> DEVICE_TIMES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<UserInformation> USER_INFORMATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<Hotel> HOTEL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<UltTravelGuide> ULT_TRAVEL_GUIDE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<Reservation> RESERVATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<Transfer> TRANSFER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<BookingBaggage> BOOKING_BAGGAGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Depends on BOOKING_BAGGAGE_PARCELABLE_ADAPTER being initialised first, for the same
   * top-to-bottom reason as the traveller list adapter.
   */
  static final TypeAdapter<List<BookingBaggage>> BOOKING_BAGGAGE_LIST_ADAPTER =
      new ListAdapter<>(PaperParcelBookingInformation.BOOKING_BAGGAGE_PARCELABLE_ADAPTER);

  /**
   * One adapter instance serves all five Insurance fields, so only their position in the parcel
   * tells them apart when they are read back.
   */
  static final TypeAdapter<Insurance> INSURANCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(Insurance.CREATOR);

  static final TypeAdapter<RentalCar> RENTAL_CAR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<Payment> PAYMENT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<BookedUltLuggage> BOOKED_ULT_LUGGAGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<BookingInformation> CREATOR =
      new Parcelable.Creator<BookingInformation>() {
        @Override
        public BookingInformation createFromParcel(Parcel parcel) {
          // Each read takes the next value that writeToParcel wrote, so this sequence mirrors it
          // one to one. For example, swapping the bookingId and transactionNumber reads would not
          // fail; it would silently exchange the two strings.
          Offer offer = OFFER_PARCELABLE_ADAPTER.readFromParcel(parcel);
          String bookingId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String transactionNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String customerNotice = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // Booleans travel as an int. Only 1 reads back as true, so 0 or any other int becomes
          // false.
          boolean newTLCustomer = parcel.readInt() == 1;
          UsedVoucher usedVoucher = USED_VOUCHER_PARCELABLE_ADAPTER.readFromParcel(parcel);
          GeneratedVoucher generatedVoucher = GENERATED_VOUCHER_PARCELABLE_ADAPTER.readFromParcel(parcel);
          String travelGuideLink = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // The traveller list is read through Utils.readNullable to match the Utils.writeNullable
          // call on the write side. Using the bare list adapter on only one side would shift every
          // field after it.
          List<Traveller> travellers = Utils.readNullable(parcel, TRAVELLER_LIST_ADAPTER);
          Customer customer = CUSTOMER_PARCELABLE_ADAPTER.readFromParcel(parcel);
          DeviceTimes deviceTimes = DEVICE_TIMES_PARCELABLE_ADAPTER.readFromParcel(parcel);
          UserInformation userInformation = USER_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Hotel hotel = HOTEL_PARCELABLE_ADAPTER.readFromParcel(parcel);
          UltTravelGuide travelGuide = ULT_TRAVEL_GUIDE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Reservation reservation = RESERVATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Transfer transfer = TRANSFER_PARCELABLE_ADAPTER.readFromParcel(parcel);
          // Special services are paired with Utils.writeNullable on the write side, just like the
          // traveller list.
          List<BookingBaggage> specialServices = Utils.readNullable(parcel, BOOKING_BAGGAGE_LIST_ADAPTER);
          // The five Insurance reads follow the write order: accident prevention, clever stay,
          // insurance, legal protection, clever holiday. They all use the same adapter, so
          // swapping two of them raises no error and attaches a policy to the wrong field.
          Insurance accidentPrevention = INSURANCE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Insurance cleverStay = INSURANCE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Insurance insurance = INSURANCE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Insurance legalProtection = INSURANCE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Insurance cleverHoliday = INSURANCE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          RentalCar rentalCar = RENTAL_CAR_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Payment payment = PAYMENT_PARCELABLE_ADAPTER.readFromParcel(parcel);
          // multiBook is stored as a raw int with no mapping, so the value set back is exactly
          // what getBookedMultiBook returned.
          int multiBook = parcel.readInt();
          BookedUltLuggage ultLuggage = BOOKED_ULT_LUGGAGE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          // Every value is read before the object is created, so the order of the setter calls
          // below has no effect on the parcel layout.
          BookingInformation value = new BookingInformation();
          value.setOffer(offer);
          value.setBookingId(bookingId);
          value.setTransactionNumber(transactionNumber);
          value.setCustomerNotice(customerNotice);
          value.setNewTLCustomer(newTLCustomer);
          value.setUsedVoucherInformation(usedVoucher);
          value.setGeneratedVoucherInformation(generatedVoucher);
          value.setTravelGuideLink(travelGuideLink);
          value.setTravellers(travellers);
          value.setCustomer(customer);
          value.setDeviceTimes(deviceTimes);
          value.setUserInformation(userInformation);
          value.setHotel(hotel);
          value.setBookedUltTravelGuide(travelGuide);
          value.setBookedReservation(reservation);
          value.setBookedTransfer(transfer);
          value.setBookedSpecialServices(specialServices);
          value.setBookedAccidentPrevention(accidentPrevention);
          value.setBookedCleverStay(cleverStay);
          value.setBookedInsurance(insurance);
          value.setBookedLegalProtection(legalProtection);
          value.setBookedCleverHoliday(cleverHoliday);
          value.setBookedRentalCar(rentalCar);
          value.setPayment(payment);
          value.setBookedMultiBook(multiBook);
          value.setBookedUltLuggage(ultLuggage);
          return value;
        }

        @Override
        public BookingInformation[] newArray(int size) {
          return new BookingInformation[size];
        }
      };

  /**
   * Private so this holder is never instantiated; only its static members are used.
   */
  private PaperParcelBookingInformation() {
  }

  /**
   * value itself must be non-null, while each field is passed to its adapter exactly as its getter
   * returns it. flags is forwarded unchanged to every adapter call.
   */
  static void writeToParcel(@NonNull BookingInformation value, @NonNull Parcel parcel,
      int flags) {
    OFFER_PARCELABLE_ADAPTER.writeToParcel(value.getOffer(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBookingId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTransactionNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCustomerNotice(), parcel, flags);
    // true is written as 1 and false as 0, matching the == 1 test in createFromParcel.
    parcel.writeInt((value.isNewTLCustomer() ? 1 : 0));
    USED_VOUCHER_PARCELABLE_ADAPTER.writeToParcel(value.getUsedVoucherInformation(), parcel, flags);
    GENERATED_VOUCHER_PARCELABLE_ADAPTER.writeToParcel(value.getGeneratedVoucherInformation(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTravelGuideLink(), parcel, flags);
    // Utils.writeNullable here must stay paired with Utils.readNullable in createFromParcel, or
    // the reader loses its place.
    Utils.writeNullable(value.getTravellers(), parcel, flags, TRAVELLER_LIST_ADAPTER);
    CUSTOMER_PARCELABLE_ADAPTER.writeToParcel(value.getCustomer(), parcel, flags);
    DEVICE_TIMES_PARCELABLE_ADAPTER.writeToParcel(value.getDeviceTimes(), parcel, flags);
    USER_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getUserInformation(), parcel, flags);
    HOTEL_PARCELABLE_ADAPTER.writeToParcel(value.getHotel(), parcel, flags);
    ULT_TRAVEL_GUIDE_PARCELABLE_ADAPTER.writeToParcel(value.getBookedUltTravelGuide(), parcel, flags);
    RESERVATION_PARCELABLE_ADAPTER.writeToParcel(value.getBookedReservation(), parcel, flags);
    TRANSFER_PARCELABLE_ADAPTER.writeToParcel(value.getBookedTransfer(), parcel, flags);
    Utils.writeNullable(value.getBookedSpecialServices(), parcel, flags, BOOKING_BAGGAGE_LIST_ADAPTER);
    // These five writes fix the order the Insurance reads depend on; reordering them here without
    // doing the same there mixes up the policies.
    INSURANCE_PARCELABLE_ADAPTER.writeToParcel(value.getBookedAccidentPrevention(), parcel, flags);
    INSURANCE_PARCELABLE_ADAPTER.writeToParcel(value.getBookedCleverStay(), parcel, flags);
    INSURANCE_PARCELABLE_ADAPTER.writeToParcel(value.getBookedInsurance(), parcel, flags);
    INSURANCE_PARCELABLE_ADAPTER.writeToParcel(value.getBookedLegalProtection(), parcel, flags);
    INSURANCE_PARCELABLE_ADAPTER.writeToParcel(value.getBookedCleverHoliday(), parcel, flags);
    RENTAL_CAR_PARCELABLE_ADAPTER.writeToParcel(value.getBookedRentalCar(), parcel, flags);
    PAYMENT_PARCELABLE_ADAPTER.writeToParcel(value.getPayment(), parcel, flags);
    // Written as a plain int, mirroring the readInt in createFromParcel.
    parcel.writeInt(value.getBookedMultiBook());
    BOOKED_ULT_LUGGAGE_PARCELABLE_ADAPTER.writeToParcel(value.getBookedUltLuggage(), parcel, flags);
  }
}
