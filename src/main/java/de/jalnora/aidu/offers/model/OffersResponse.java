/*
 * Holds one offers result for a hotel, read from JSON by Jackson with unknown properties skipped.
 * Lombok generates the accessors, equality and toString, and PaperParcel generates the Parcel
 * code. The hand-written hotel and recommendationLink setters both end in setHotelShareUrl.
 * Whichever of the two is set second fills a missing hotel share URL from the link, so the result
 * is the same in either order.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.aidu.commons.model.Link;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * A wrapper containing list of offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
@DoNotObfuscateMembers
@Data
public class OffersResponse implements Parcelable {

	private Hotel hotel;

	private int availableOffers;

	private Link recommendationLink;

	private boolean upsellRequested;

	private List<Offer>	offers;

	/**
	 * Bound to the JSON key selectedOrganizers rather than to the field name.
	 */
	@JsonProperty("selectedOrganizers")
	private List<NameValuePair> optOrganizers;

	@JsonIgnore
	private boolean outdated;

	public void setHotel(Hotel hotel) {
		this.hotel = hotel;
		setHotelShareUrl();
	}

	public void setRecommendationLink(Link recommendationLink) {
		this.recommendationLink = recommendationLink;
		setHotelShareUrl();
	}

	/**
	 * Copies only when the hotel has no share URL yet, so an existing one is kept; if the hotel or
	 * the link is null it does nothing.
	 */
	private void setHotelShareUrl() {
		if (this.hotel != null && this.hotel.getShareUrl() == null && this.recommendationLink != null) {
			this.hotel.setShareUrl(this.recommendationLink.getUrl());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		PaperParcelOffersResponse.writeToParcel(this, dest, flags);
	}

	public static final Creator<OffersResponse> CREATOR = PaperParcelOffersResponse.CREATOR;
}
