/*
 * Models the booking form payload read by Jackson, with unknown keys ignored: traveller
 * constraints, texts, offer, reservation, baggage, transfers and payment methods. Query methods
 * turn raw fields, which may be null, into form decisions, such as which payment options to list
 * and whether the travel guide or transfer sections apply. The organizer is linked to the offer
 * whenever both are present, whichever setter runs last, so the order of JSON keys does not
 * matter. Parceling is delegated to BookingFormDataParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import de.jalnora.aidu.hoteldetails.model.Organizer;
import de.jalnora.aidu.thankyou.model.IbeTransfer;
import de.jalnora.aidu.thankyou.model.Offer;
import de.jalnora.aidu.thankyou.model.UltTransfer;
import de.jalnora.aidu.thankyou.model.UltTravelGuide;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@DoNotObfuscateMembers
public class BookingFormData implements Parcelable {

    private DateOfBirth dob;
    private AgeRanges age;
    private ArrayList<Country> countries;
    @JsonProperty("voucherText")
    private String couponDescription;
    @JsonProperty("wishText")
    private String noteDescription;
    @JsonProperty("organizerInfo")
    private String organizerInfoHtml;
    private Terms terms;
    private Offer offer;
    private BookingReservation reservation;
    private String baggageInfo;
    private List<Baggage> baggage;
    private UltTravelGuide travelGuide;
    private UltTransfer ultTransfer;
    private List<IbeTransfer> ibeTransfer;
    private boolean suitableForLimitedMobility;
    @JsonProperty("visaLink")
    private String visaInfoUrl;
    /**
     * The accessors are protected, so the public way in is setOfferOrganizer, which also links the
     * organizer to the offer.
     */
    @Getter(AccessLevel.PROTECTED)
    @Setter(AccessLevel.PROTECTED)
    private Organizer organizer;
    private PaymentInfo paymentInfo;
    @JsonProperty("payment")
    private List<PaymentMethod> paymentMethods = new LinkedList<>();


    /**
     * Builds a new flat list on each call: a method with cards adds each card that has a code, and
     * a method with no cards adds itself. Example: A with cards [V, M without code], B with no
     * cards, and C without code give [V, B].
     */
    public List<PaymentOption> getFlatPaymentMethods() {
        LinkedList<PaymentOption> paymentOptions = new LinkedList<>();

        if (paymentMethods == null) {
            return paymentOptions;
        }

        for (PaymentMethod paymentMethod : paymentMethods) {
            //payment method without code will not be valid payment option
            if (paymentMethod.getCode() == null) {
                continue;
            }

            List<CreditCard> cards = paymentMethod.getSupportedCreditCardTypes();
            if (!cards.isEmpty()) {
                //if payment method contains list of cards
                //each card is separated payment option
                for (CreditCard card : cards) {
                    //payment method without code will not be valid payment option
                    if (card.getCode() == null) {
                        continue;
                    }

                    paymentOptions.add(card);
                }
            } else {
                paymentOptions.add(paymentMethod);
            }
        }

        return paymentOptions;
    }

    /**
     * offer must already be set, because it is dereferenced without a check.
     */
    public boolean isBindingBqRequired() {
        return offer.isBQ();
    }

    public boolean isTravelGuideRequired() {
        // A guide object that has a null or empty description does not count.
        return (travelGuide != null && !TextUtils.isEmpty(travelGuide.getDescription()));
    }

    public boolean isTransferRequired() {
        return hasUltTransfer() || hasIbeTransfer();
    }

    /**
     * Like isBindingBqRequired, this needs a non-null offer.
     */
    public String getBindingBqHtml() {
        return offer.getBindingBqHtml();
    }

    public List<Baggage> getBaggage() {
        // Never returns null, so callers can iterate without checks.
        return hasBaggage() ? baggage : Collections.<Baggage>emptyList();
    }

    private boolean hasBaggage() {
        return baggage != null && !baggage.isEmpty();
    }

    public boolean hasUltTransfer() {
        return (ultTransfer != null)
                && !TextUtils.isEmpty(ultTransfer.getDescription());
    }

    public boolean hasIbeTransfer() {
        return (ibeTransfer != null) && !ibeTransfer.isEmpty();
    }

    public static final Creator<BookingFormData> CREATOR = BookingFormDataParcelHelper.CREATOR;

    /**
     * Jackson routes the "organizer" key here instead of to the field, so the organizer is
     * attached to the offer and takes the offer's organizer name. If offer is not yet
     * deserialized, the organizer is kept and attached when offer is set. organizer must be
     * non-null.
     */
    @JsonSetter("organizer")
    public void setOfferOrganizer(final Organizer organizer) {
        this.organizer = organizer;
        // Links the organizer now if offer is already set; otherwise setOffer links it later.
        attachOrganizerToOffer();
    }

    public void setOffer(final Offer offer) {
        this.offer = offer;
        attachOrganizerToOffer();
    }

    private void attachOrganizerToOffer() {
        if (offer != null && organizer != null) {
            // Each link overwrites the organizer's name with the offer's organizer name, so a name
            // from the organizer JSON is replaced.
            organizer.setName(offer.getOrganizerName());
            offer.setOrganizer(organizer);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookingFormDataParcelHelper.writeToParcel(this, dest, flags);
    }

}
