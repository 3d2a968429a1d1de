/*
 * Builds the payment data sent for a booking. processPaymentData works on the result of
 * Parcelables.clone rather than on the held instance, optionally adds the insurance's card type or
 * SEPA account to the Erv-prefixed fields, fills the SEPA holder details from the shared
 * booking-session customer when the booking pays by SEPA, and finally calls eraseIrrelevantData.
 * createPaymentBaggages is independent of that state: it turns a traveller-to-baggage map into
 * BookingBaggage entries with per-category passenger ids. Both PaymentData inputs are fixed at
 * construction and cannot be null.
 */
package de.jalnora.aidu.payment;

import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import de.quarevio.aidu.booking.BookingSession;
import de.quarevio.aidu.booking.models.app.Baggage;
import de.quarevio.aidu.booking.models.app.Customer;
import de.quarevio.aidu.booking.models.app.Traveller;
import de.quarevio.aidu.payment.models.app.PaymentMethodType;
import de.jalnora.aidu.payment.model.BookingBaggage;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.commons.android.Parcelables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * This class preprocesses the given {@link PaymentData}.
 * Preprocessing includes:
 * <ul>
 *     <li>
 *         merging credit card or sepa data from an insurance into the booking data
 *     </li>
 *     <li>
 *         merging sepa data from the customer into the booking data
 *     </li>
 * </ul>
 */
public class PaymentDataPreprocessor {
    /**
     * These pieces are joined with a running counter into passenger ids such as "[ADT][1]" or
     * "[CHD][2]".
     */
    public static final String ADULT_PAX_PREFIX = "[ADT][";
    public static final String CHILD_PAX_PREFIX = "[CHD][";
    public static final String PAX_ID_SUFFIX = "]";

    private PaymentData paymentData;
    private PaymentData insurancePaymentData;

    /**
     * Both arguments are required. A null for either one throws IllegalArgumentException, so later
     * methods can dereference both fields without checks.
     */
    public PaymentDataPreprocessor(final PaymentData paymentData, final PaymentData
            insurancePaymentData) {
        if (paymentData == null) throw new IllegalArgumentException("Parameter paymentData " +
                "must not be null.");
        if (insurancePaymentData == null) throw new IllegalArgumentException("Parameter " +
                "insurancePaymentData must not be null.");

        this.paymentData = paymentData;
        this.insurancePaymentData = insurancePaymentData;
    }

    public final PaymentData processPaymentData(final boolean useInsurance) {
        // Every merge below writes to this returned object, never to the paymentData field
        // directly.
        PaymentData payment = Parcelables.clone(paymentData, PaymentData.CREATOR);

        if (useInsurance) {
            // The insurance type is compared by identity with the singleton INSTANCE objects. Any
            // other type, including null, merges nothing even when useInsurance is true.
            if (insurancePaymentData.getPaymentType() == PaymentMethodType.CreditCard.INSTANCE) {
                mergeInsuranceCreditCardDataIntoBookingData(payment, insurancePaymentData);
            } else if (insurancePaymentData.getPaymentType() == PaymentMethodType.Sepa.INSTANCE) {
                mergeInsuranceSepaDataIntoBookingData(payment, insurancePaymentData);
            }
        }

        // This depends only on the booking's own payment type, not on useInsurance. It runs after
        // the insurance merge, which writes only Erv fields, so the two steps do not overwrite
        // each other.
        if (payment.getPaymentType() == PaymentMethodType.Sepa.INSTANCE){
            mergeSepaDataIntoPaymentData(payment);
        }

        // Called last so that it sees the values from both merges.
        payment.eraseIrrelevantData();

        return payment;
    }

    /**
     * Returns null for a null map, and an empty list when no entry qualifies. Entries with a null
     * baggage or an empty SSR type are skipped and do not use up a number. Adults and children are
     * counted separately in the HashMap's iteration order, so for an adult, a child and an adult
     * with baggage the ids are [ADT][1], [CHD][1] and [ADT][2].
     */
    public List<BookingBaggage> createPaymentBaggages(HashMap<Traveller, Baggage> baggages) {
        List<BookingBaggage> bookingBaggages = null;

        if (baggages != null) {
            bookingBaggages = new ArrayList<>(baggages.size());

            int paxCountAdult = 1;
            int paxCountChild = 1;

            Set<Traveller> travellers = baggages.keySet();
            for (Traveller traveller : travellers) {
                Baggage baggage = baggages.get(traveller);

                if (baggage != null && !TextUtils.isEmpty(baggage.getSsrType())) {
                    BookingBaggage bookingBaggage = new BookingBaggage();
                    bookingBaggage.setQuantity(1);
                    bookingBaggage.setTitle(baggage.getTitle());
                    bookingBaggage.setSsrType(baggage.getSsrType());
                    bookingBaggage.setPassengerName(traveller.getFirstName() + " " + traveller.getLastName());

                    String paxPrefix = traveller.isChild() ? CHILD_PAX_PREFIX : ADULT_PAX_PREFIX;
                    // The -1 is always overwritten by one of the two branches below.
                    int paxCount = -1;

                    if (traveller.isChild()) {
                        paxCount = paxCountChild++;
                    } else {
                        paxCount = paxCountAdult++;
                    }

                    bookingBaggage.setPaxId(paxPrefix + paxCount + PAX_ID_SUFFIX);

                    bookingBaggages.add(bookingBaggage);
                }
            }
        }

        return bookingBaggages;
    }

    /**
     * Only the payment type and the card type are carried over from a credit-card insurance
     * payment.
     */
    private void mergeInsuranceCreditCardDataIntoBookingData(final PaymentData paymentData,
                                                             final PaymentData insurancePaymentData) {
        paymentData.setErvPaymentType(insurancePaymentData.getPaymentType());
        paymentData.setErvCcType(insurancePaymentData.getCreditCardType());
    }

    /**
     * Copies the insurance account and its holder fields into the Erv fields. Note that the given
     * name is stored through setErvSepaFirstName.
     */
    private void mergeInsuranceSepaDataIntoBookingData(final PaymentData paymentData,
                                                       final PaymentData insurancePaymentData) {
        paymentData.setErvPaymentType(insurancePaymentData.getPaymentType());
        paymentData.setErvSepaBic(insurancePaymentData.getSepaBic());
        paymentData.setErvSepaIban(insurancePaymentData.getSepaIban());
        paymentData.setErvSepaBankName(insurancePaymentData.getSepaBankName());
        paymentData.setErvSepaFirstName(insurancePaymentData.getSepaGivenName());
        paymentData.setErvSepaSurname(insurancePaymentData.getSepaSurname());
        paymentData.setErvSepaStreetName(insurancePaymentData.getSepaStreetName());
        paymentData.setErvSepaStreetNumber(insurancePaymentData.getSepaStreetNumber());
        paymentData.setErvSepaZipCode(insurancePaymentData.getSepaZipcode());
        paymentData.setErvSepaCity(insurancePaymentData.getSepaCity());
        paymentData.setErvSepaChangeAccountHolder(insurancePaymentData.getSepaChangeAccountHolder());
        paymentData.setErvSepaCountry(insurancePaymentData.getSepaCountry());
    }

    /**
     * applies the sepa data from the customer of the booking session to the given payment data
     *
     * @param paymentData the data which will be manipulated
     */
    @VisibleForTesting
    void mergeSepaDataIntoPaymentData(final PaymentData paymentData) {
        // Reads the customer from the process-wide BookingSession.SharedData singleton, so it must
        // be set before this runs. A null customer makes the next line throw NullPointerException.
        // Only the holder name and address are overwritten; IBAN, BIC and bank name are left as
        // they are.
        Customer customer = BookingSession.SharedData.INSTANCE.getCustomer();
        paymentData.setSepaGivenName(customer.getFirstName());
        paymentData.setSepaSurname(customer.getLastName());
        paymentData.setSepaStreetName(customer.getStreet());
        paymentData.setSepaStreetNumber(customer.getStreetNumber());
        paymentData.setSepaZipcode(customer.getZipCode());
        paymentData.setSepaCity(customer.getCity());
        paymentData.setSepaCountry(customer.getCountry());
    }
}
