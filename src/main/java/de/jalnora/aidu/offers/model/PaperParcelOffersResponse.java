/*
 * Converts OffersResponse to and from a Parcel field by field. The hotel and recommendation link
 * go through parcelable adapters, the offer count and two boolean flags go as ints, and the offer
 * and organizer lists go through list adapters with nullable markers. writeToParcel and
 * createFromParcel walk the same seven fields in the same order. Both directions use the same
 * shared static adapters, so the encodings always match.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.Link;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.hotels.model.Hotel;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelOffersResponse {

  static final TypeAdapter<Hotel> HOTEL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Hotel>(null);

  static final TypeAdapter<Link> LINK_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Link>(null);

  static final TypeAdapter<Offer> OFFER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Offer>(null);

  /**
   * The list adapter takes the element adapter declared just above it. Static fields initialize in
   * textual order, so moving this declaration above its element adapter would pass null into the
   * ListAdapter.
   */
  static final TypeAdapter<List<Offer>> OFFER_LIST_ADAPTER =
      new ListAdapter<Offer>(OFFER_PARCELABLE_ADAPTER);

  static final TypeAdapter<NameValuePair> NAME_VALUE_PAIR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<NameValuePair>(null);

  static final TypeAdapter<List<NameValuePair>> NAME_VALUE_PAIR_LIST_ADAPTER =
      new ListAdapter<NameValuePair>(NAME_VALUE_PAIR_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<OffersResponse> CREATOR = new Parcelable.Creator<OffersResponse>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public OffersResponse createFromParcel(Parcel source) {
      Hotel hotel = HOTEL_PARCELABLE_ADAPTER.readFromParcel(source);
      int availableOffers = source.readInt();
      Link recommendationLink = LINK_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean upsellRequested = source.readInt() == 1;
      // Lists are read through Utils.readNullable to match the Utils.writeNullable calls in
      // writeToParcel. Using one side without the other would misalign every field read after it.
      List<Offer> offers = Utils.readNullable(source, OFFER_LIST_ADAPTER);
      List<NameValuePair> optOrganizers = Utils.readNullable(source, NAME_VALUE_PAIR_LIST_ADAPTER);
      boolean outdated = source.readInt() == 1;

      OffersResponse value = new OffersResponse();
      value.setHotel(hotel);
      value.setAvailableOffers(availableOffers);
      value.setRecommendationLink(recommendationLink);
      value.setUpsellRequested(upsellRequested);
      value.setOffers(offers);
      value.setOptOrganizers(optOrganizers);
      value.setOutdated(outdated);
      return value;
    }

    @Override public OffersResponse[] newArray(int size) {
      return new OffersResponse[size];
    }
  };

  private PaperParcelOffersResponse() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(OffersResponse value, Parcel dest, int flags) {
    HOTEL_PARCELABLE_ADAPTER.writeToParcel(value.getHotel(), dest, flags);
    dest.writeInt(value.getAvailableOffers());
    LINK_PARCELABLE_ADAPTER.writeToParcel(value.getRecommendationLink(), dest, flags);
    dest.writeInt(value.isUpsellRequested() ? 1 : 0);
    Utils.writeNullable(value.getOffers(), dest, flags, OFFER_LIST_ADAPTER);
    Utils.writeNullable(value.getOptOrganizers(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
    dest.writeInt(value.isOutdated() ? 1 : 0);
  }
}
