/*
 * Converts a PaymentData to and from an Android Parcel as one flat sequence of values read and
 * written by position. writeToParcel pushes each property in a fixed order through shared static
 * TypeAdapters. CREATOR.createFromParcel pulls the values back in the same order into locals, then
 * fills a new PaymentData through its setters. The two sides share only the adapters, but they are
 * bound by one contract: the read sequence must mirror the write sequence value for value. A
 * Parcel carries no field names, so a single added, dropped or swapped entry on one side shifts
 * every value after it.
 */
package de.jalnora.aidu.payment.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;
import java.util.Set;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SetAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPaymentData {
  /**
   * One instance serves both paymentType and ervPaymentType, on both the read and the write side.
   */
  static final TypeAdapter<de.quarevio.aidu.payment.models.app.PaymentMethodType> PAYMENT_METHOD_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<de.quarevio.aidu.payment.models.app.CreditCardType> CREDIT_CARD_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<BookingBaggage> BOOKING_BAGGAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Declared after BOOKING_BAGGAGE_PARCELABLE_ADAPTER because static fields initialize in textual
   * order; placed above it, the ListAdapter would be built with a null element adapter.
   */
  static final TypeAdapter<List<BookingBaggage>> BOOKING_BAGGAGE_LIST_ADAPTER = new ListAdapter<>(BOOKING_BAGGAGE_PARCELABLE_ADAPTER);

  /**
   * Shared by the displayed and recommended insurance key sets, with each element handled by the
   * library's string adapter.
   */
  static final TypeAdapter<Set<String>> STRING_SET_ADAPTER = new SetAdapter<>(StaticAdapters.STRING_ADAPTER);

  /**
   * The class holds only static members, so it is never instantiated.
   */
  private PaperParcelPaymentData() {
  }

  /**
   * Used to rebuild a PaymentData from a Parcel that writeToParcel filled.
   */
  @NonNull
  static final Parcelable.Creator<PaymentData> CREATOR = new Parcelable.Creator<PaymentData>() {
      @Override
      public PaymentData createFromParcel(Parcel source) {
          // Each read here pairs with the write at the same position in writeToParcel, so adding,
          // removing or reordering a property means editing both methods identically.
          de.quarevio.aidu.payment.models.app.PaymentMethodType paymentType = PAYMENT_METHOD_TYPE_PARCELABLE_ADAPTER.readFromParcel(source);
          de.quarevio.aidu.payment.models.app.CreditCardType creditCardType = CREDIT_CARD_TYPE_PARCELABLE_ADAPTER.readFromParcel(source);
          String paymentIframe = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaIban = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaBic = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaBankName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaGivenName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaSurname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaStreetName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaStreetNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaCity = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaZipcode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String sepaCountry = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The boxed Boolean goes through readNullable to match writeNullable on the writer side;
          // the wrapped and bare adapter forms are not interchangeable, so each value must use the
          // same form on both sides.
          Boolean sepaChangeAccountHolder = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
          String sepaSwitch = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String insurance = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String insuranceCleverHoliday = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Reuses the payment-type adapter of the first value; only its position tells the two
          // apart.
          de.quarevio.aidu.payment.models.app.PaymentMethodType ervPaymentType = PAYMENT_METHOD_TYPE_PARCELABLE_ADAPTER.readFromParcel(source);
          Boolean ervChecked = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
          String ervCcCvc = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervCcHolderGivenname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervCcHolderSurname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervCcNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          de.quarevio.aidu.payment.models.app.CreditCardType ervCcType = CREDIT_CARD_TYPE_PARCELABLE_ADAPTER.readFromParcel(source);
          String ervCcExpirationMonth = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervCcExpirationYear = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaIban = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaBic = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaBankName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaFirstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaSurname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaStreetName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaStreetNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaCity = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaZipCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // In this block the change-account-holder flag comes before the country, the reverse of
          // the earlier sepa block; only the position in the stream counts, not the grouping by
          // name.
          Boolean ervSepaChangeAccountHolder = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
          String ervSepaCountry = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ervSepaSwitch = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String agent = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String version = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          List<BookingBaggage> baggages = Utils.readNullable(source, BOOKING_BAGGAGE_LIST_ADAPTER);
          // A primitive int read raw with no nullable wrapper, matching the plain dest.writeInt on
          // the writer side.
          int optionalLuggage = source.readInt();
          // Displayed keys are read before recommended keys; both use the same set adapter, so
          // swapping them would not fail, it would silently exchange the two sets.
          Set<String> displayedInsuranceKeys = Utils.readNullable(source, STRING_SET_ADAPTER);
          Set<String> recommendedInsuranceKeys = Utils.readNullable(source, STRING_SET_ADAPTER);
          String authHash = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String upayProxyCookies = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String upGetParam = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String upBookingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String upBookType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String upPaymentType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String upPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String upErvPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String upExpiry = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String key = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Only an exact 1 gives true: 1 → true, while 0 and any other number, such as 2, give
          // false.
          boolean creditCardIFrameSubmitted = source.readInt() == 1;
          // The object is built only after every value has been read; the setter calls consume no
          // Parcel data, so their order is outside the stream contract.
          PaymentData target = new PaymentData();
          target.setPaymentType(paymentType);
          target.setCreditCardType(creditCardType);
          target.setPaymentIframe(paymentIframe);
          target.setSepaIban(sepaIban);
          target.setSepaBic(sepaBic);
          target.setSepaBankName(sepaBankName);
          target.setSepaGivenName(sepaGivenName);
          target.setSepaSurname(sepaSurname);
          target.setSepaStreetName(sepaStreetName);
          target.setSepaStreetNumber(sepaStreetNumber);
          target.setSepaCity(sepaCity);
          target.setSepaZipcode(sepaZipcode);
          target.setSepaCountry(sepaCountry);
          target.setSepaChangeAccountHolder(sepaChangeAccountHolder);
          target.setSepaSwitch(sepaSwitch);
          target.setInsurance(insurance);
          target.setInsuranceCleverHoliday(insuranceCleverHoliday);
          target.setErvPaymentType(ervPaymentType);
          target.setErvChecked(ervChecked);
          target.setErvCcCvc(ervCcCvc);
          target.setErvCcHolderGivenname(ervCcHolderGivenname);
          target.setErvCcHolderSurname(ervCcHolderSurname);
          target.setErvCcNumber(ervCcNumber);
          target.setErvCcType(ervCcType);
          target.setErvCcExpirationMonth(ervCcExpirationMonth);
          target.setErvCcExpirationYear(ervCcExpirationYear);
          target.setErvSepaIban(ervSepaIban);
          target.setErvSepaBic(ervSepaBic);
          target.setErvSepaBankName(ervSepaBankName);
          target.setErvSepaFirstName(ervSepaFirstName);
          target.setErvSepaSurname(ervSepaSurname);
          target.setErvSepaStreetName(ervSepaStreetName);
          target.setErvSepaStreetNumber(ervSepaStreetNumber);
          target.setErvSepaCity(ervSepaCity);
          target.setErvSepaZipCode(ervSepaZipCode);
          target.setErvSepaChangeAccountHolder(ervSepaChangeAccountHolder);
          target.setErvSepaCountry(ervSepaCountry);
          target.setErvSepaSwitch(ervSepaSwitch);
          target.setAgent(agent);
          target.setVersion(version);
          target.setBaggages(baggages);
          target.setOptionalLuggage(optionalLuggage);
          target.setDisplayedInsuranceKeys(displayedInsuranceKeys);
          target.setRecommendedInsuranceKeys(recommendedInsuranceKeys);
          target.setAuthHash(authHash);
          target.setUpayProxyCookies(upayProxyCookies);
          target.setUpGetParam(upGetParam);
          target.setUpBookingId(upBookingId);
          target.setUpBookType(upBookType);
          target.setUpPaymentType(upPaymentType);
          target.setUpPrice(upPrice);
          target.setUpErvPrice(upErvPrice);
          target.setUpExpiry(upExpiry);
          target.setKey(key);
          target.setCreditCardIFrameSubmitted(creditCardIFrameSubmitted);
          return target;
      }

      @Override
      public PaymentData[] newArray(int size) {
          return new PaymentData[size];
      }
  };

  /**
   * Writes the properties of value in exactly the order createFromParcel reads them, calling each
   * getter once and passing flags unchanged to every adapter; value and dest must be non-null.
   */
  static void writeToParcel(@NonNull PaymentData value, @NonNull Parcel dest, int flags) {
      PAYMENT_METHOD_TYPE_PARCELABLE_ADAPTER.writeToParcel(value.getPaymentType(), dest, flags);
      CREDIT_CARD_TYPE_PARCELABLE_ADAPTER.writeToParcel(value.getCreditCardType(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentIframe(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaIban(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaBic(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaBankName(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaGivenName(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaSurname(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaStreetName(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaStreetNumber(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaCity(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaZipcode(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaCountry(), dest, flags);
      // Goes through the nullable wrapper, placed between country and switch, which is where the
      // reader expects it.
      Utils.writeNullable(value.getSepaChangeAccountHolder(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSepaSwitch(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getInsurance(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getInsuranceCleverHoliday(), dest, flags);
      PAYMENT_METHOD_TYPE_PARCELABLE_ADAPTER.writeToParcel(value.getErvPaymentType(), dest, flags);
      // The getter is isErvChecked, but it returns the boxed value that the reader restores with
      // setErvChecked.
      Utils.writeNullable(value.isErvChecked(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvCcCvc(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvCcHolderGivenname(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvCcHolderSurname(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvCcNumber(), dest, flags);
      CREDIT_CARD_TYPE_PARCELABLE_ADAPTER.writeToParcel(value.getErvCcType(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvCcExpirationMonth(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvCcExpirationYear(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaIban(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaBic(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaBankName(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaFirstName(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaSurname(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaStreetName(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaStreetNumber(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaCity(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaZipCode(), dest, flags);
      // Placed before ervSepaCountry to match the reader, unlike sepaChangeAccountHolder, which
      // follows sepaCountry.
      Utils.writeNullable(value.getErvSepaChangeAccountHolder(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaCountry(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErvSepaSwitch(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAgent(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVersion(), dest, flags);
      // The baggage list is wrapped and written before the raw optionalLuggage int, the same order
      // in which the reader expects them.
      Utils.writeNullable(value.getBaggages(), dest, flags, BOOKING_BAGGAGE_LIST_ADAPTER);
      dest.writeInt(value.getOptionalLuggage());
      // The displayed set must precede the recommended set, matching the reader.
      Utils.writeNullable(value.getDisplayedInsuranceKeys(), dest, flags, STRING_SET_ADAPTER);
      Utils.writeNullable(value.getRecommendedInsuranceKeys(), dest, flags, STRING_SET_ADAPTER);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAuthHash(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpayProxyCookies(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpGetParam(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpBookingId(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpBookType(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpPaymentType(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpPrice(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpErvPrice(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpExpiry(), dest, flags);
      StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
      // Encodes true as 1 and false as 0, which the reader turns back with its check for 1.
      dest.writeInt(value.isCreditCardIFrameSubmitted() ? 1 : 0);
  }
}
