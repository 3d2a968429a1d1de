/*
 * Holds one travel offer as read from JSON: prices, dates, room and catering, airport, tour
 * operator and included services. It is passed between Android components through PaperParcel's
 * generated code. Unknown JSON properties are skipped, and Lombok generates the accessors, equals
 * and hashCode. An offer counts as valid only when it has an id.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.quarevio.aidu.booking.models.net.NetOrganizerSpecialInformation;
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.OfferSpecialReservation;
import de.jalnora.aidu.commons.model.Price;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;
import java.util.Map;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Model class for offers.
 */
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class Offer implements Parcelable {

	private Price price;
	private Price totalPrice;
	private int duration;

	private OfferTourOperator tourOperator;

	private String tourOperatorId;
	private long departureDate;
	private long returnDate;
	private String catering;
	private String roomtype;
	/**
	 * Keeps the JSON key isAlternative bound to this field even though the field name itself
	 * starts with is.
	 */
	@JsonProperty("isAlternative")
	private boolean isAlternative;
	private String supplier;
	private String airportId;
	private OfferAirport airport;
	private int persons;
	private int category;
	private boolean topOffer;
	private int transferPrice;
	private int dynamicePriceChange;
	private boolean rbiPossible;
	private boolean transfer;
	private String id;
	private Map<String, String> supplierData;
	private String vacancyData;
	private OfferLinks links;
	private boolean oceanView;
	private OfferAccuracy accuracy;
	private OfferSpecialReservation reservation;
	/**
	 * The JSON key is all lower case, roomcode, while the field uses camel case.
	 */
	@JsonProperty("roomcode")
	private String roomCode;
	/**
	 * Read from the JSON key organizerSpecialInformation under a shorter field name.
	 */
	@JsonProperty("organizerSpecialInformation")
	private List<NetOrganizerSpecialInformation> specialInformation;
	private OfferIncludedServices includedServices;

	public static final Creator<Offer> CREATOR = PaperParcelOffer.CREATOR;

	/**
	 * Validity rests on the id alone: a null or empty id makes the offer invalid, whatever else is
	 * filled in.
	 */
	public boolean isValid() {
		return hasId();
	}

	/**
	 * A missing includedServices block yields false instead of throwing. The rail-and-fly check
	 * below works the same way.
	 */
	public boolean isRentalCarIncluded() {
		return includedServices != null && includedServices.isRentalCar();
	}

	public boolean isRailAndFlyIncluded() {
		return includedServices != null && includedServices.isRailAndFly();
	}

	private boolean hasId() {
		return !TextUtils.isEmpty(id);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelOffer.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
