/*
 * Writes a Hotel to an Android Parcel field by field and rebuilds it in createFromParcel through
 * setters on a fresh Hotel. The two methods form one wire format: createFromParcel must read the
 * 24 values in exactly the order writeToParcel writes them, so adding, removing or reordering a
 * field needs the same change on both sides. Primitive fields go straight to the Parcel and
 * strings through STRING_ADAPTER. Nested objects go through ParcelableAdapter instances, while the
 * lists and the Double category go through Utils.writeNullable and readNullable, paired at the
 * same position.
 */
package de.jalnora.aidu.hotels.model;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import de.quarevio.aidu.customdialogs.specialinformationdialog.model.HotelSpecialReservation;
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialInformationPreview;
import de.jalnora.aidu.commons.model.DurationPrice;
import de.jalnora.aidu.commons.model.Weather;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelHotel {
  /**
   * Each adapter is built once and used by both directions, so a field is read with the same
   * adapter that wrote it.
   */
  static final TypeAdapter<DurationPrice> DURATION_PRICE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<GeoLocation> GEO_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Weather> WEATHER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<SpecialInformationPreview> SPECIAL_INFORMATION_PREVIEW_PARCELABLE_ADAPTER = new ParcelableAdapter<>(SpecialInformationPreview.CREATOR);

  /**
   * Wraps the element adapter so that every element of the list uses that encoding; the
   * reservation and string list adapters are built the same way.
   */
  static final TypeAdapter<List<SpecialInformationPreview>> SPECIAL_INFORMATION_PREVIEW_LIST_ADAPTER = new ListAdapter<>(SPECIAL_INFORMATION_PREVIEW_PARCELABLE_ADAPTER);

  static final TypeAdapter<HotelSpecialReservation> HOTEL_SPECIAL_RESERVATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(HotelSpecialReservation.CREATOR);

  static final TypeAdapter<List<HotelSpecialReservation>> HOTEL_SPECIAL_RESERVATION_LIST_ADAPTER = new ListAdapter<>(HOTEL_SPECIAL_RESERVATION_PARCELABLE_ADAPTER);

  static final TypeAdapter<HotelDescription> HOTEL_DESCRIPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<RatingOverview> RATING_OVERVIEW_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(STRING_ADAPTER);

  static final Parcelable.Creator<Hotel> CREATOR = new Parcelable.Creator<Hotel>() {
    @Override
    public Hotel createFromParcel(Parcel source) {
      DurationPrice price = DURATION_PRICE_PARCELABLE_ADAPTER.readFromParcel(source);
      // Booleans travel as ints, 1 for true and 0 for false, and any other int reads back as
      // false.
      boolean alternative = ((source.readInt() == 1));
      GeoLocation coordinates = GEO_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      int reviewCount = source.readInt();
      int recommendationPercent = source.readInt();
      String airportId = STRING_ADAPTER.readFromParcel(source);
      String organiser = STRING_ADAPTER.readFromParcel(source);
      float rating = source.readFloat();
      Weather weather = WEATHER_PARCELABLE_ADAPTER.readFromParcel(source);
      String region = STRING_ADAPTER.readFromParcel(source);
      // Each readNullable here has a writeNullable in the matching slot of writeToParcel; reading
      // one of these with a plain adapter instead would shift every later field.
      List<SpecialInformationPreview> organizerSpecialInformation = Utils.readNullable(source, SPECIAL_INFORMATION_PREVIEW_LIST_ADAPTER);
      List<HotelSpecialReservation> reservations = Utils.readNullable(source, HOTEL_SPECIAL_RESERVATION_LIST_ADAPTER);
      boolean favoriteLoadingVisible = ((source.readInt() == 1));
      HotelDescription hotelDescription = HOTEL_DESCRIPTION_PARCELABLE_ADAPTER.readFromParcel(source);
      RatingOverview ratingOverview = RATING_OVERVIEW_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean hotelDetailsFetched = ((source.readInt() == 1));
      int imagePosition = source.readInt();
      String shareUrl = STRING_ADAPTER.readFromParcel(source);
      List<String> images = Utils.readNullable(source, STRING_LIST_ADAPTER);
      int id = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      String city = STRING_ADAPTER.readFromParcel(source);
      String country = STRING_ADAPTER.readFromParcel(source);
      // Read as a boxed Double, so a category that was written as null can come back as null
      // instead of as a number.
      Double category = Utils.readNullable(source, DOUBLE_ADAPTER);
      // The setters run in the same order as the reads, but only the read order matters for the
      // parcel format.
      Hotel target = new Hotel();
        target.setPrice(price);
        target.setAlternative(alternative);
        target.setCoordinates(coordinates);
        target.setReviewCount(reviewCount);
        target.setRecommendationPercent(recommendationPercent);
        target.setAirportId(airportId);
        target.setOrganiser(organiser);
        target.setRating(rating);
        target.setWeather(weather);
        target.setRegion(region);
        target.setOrganizerSpecialInformation(organizerSpecialInformation);
        target.setReservations(reservations);
        target.setFavoriteLoadingVisible(favoriteLoadingVisible);
        target.setHotelDescription(hotelDescription);
        target.setRatingOverview(ratingOverview);
        target.setHotelDetailsFetched(hotelDetailsFetched);
        target.setImagePosition(imagePosition);
        target.setShareUrl(shareUrl);
        target.setImages(images);
        target.setId(id);
        target.setName(name);
        target.setCity(city);
        target.setCountry(country);
        target.setCategory(category);
      return target;
    }

    @Override
    public Hotel[] newArray(int size) {
      return new Hotel[size];
    }
  };

  private PaperParcelHotel() {
  }

  /**
   * The flags argument is passed unchanged to every adapter.
   */
  static void writeToParcel(Hotel value, Parcel dest, int flags) {
    DURATION_PRICE_PARCELABLE_ADAPTER.writeToParcel(value.getPrice(), dest, flags);
    // Written as 1 or 0 to match the == 1 test in createFromParcel.
    dest.writeInt((value.isAlternative() ? 1 : 0));
    GEO_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getCoordinates(), dest, flags);
    dest.writeInt(value.getReviewCount());
    dest.writeInt(value.getRecommendationPercent());
    STRING_ADAPTER.writeToParcel(value.getAirportId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getOrganiser(), dest, flags);
    dest.writeFloat(value.getRating());
    WEATHER_PARCELABLE_ADAPTER.writeToParcel(value.getWeather(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRegion(), dest, flags);
    Utils.writeNullable(value.getOrganizerSpecialInformation(), dest, flags, SPECIAL_INFORMATION_PREVIEW_LIST_ADAPTER);
    Utils.writeNullable(value.getReservations(), dest, flags, HOTEL_SPECIAL_RESERVATION_LIST_ADAPTER);
    dest.writeInt((value.isFavoriteLoadingVisible() ? 1 : 0));
    HOTEL_DESCRIPTION_PARCELABLE_ADAPTER.writeToParcel(value.getHotelDescription(), dest, flags);
    RATING_OVERVIEW_PARCELABLE_ADAPTER.writeToParcel(value.getRatingOverview(), dest, flags);
    dest.writeInt((value.isHotelDetailsFetched() ? 1 : 0));
    dest.writeInt(value.getImagePosition());
    STRING_ADAPTER.writeToParcel(value.getShareUrl(), dest, flags);
    Utils.writeNullable(value.getImages(), dest, flags, STRING_LIST_ADAPTER);
    dest.writeInt(value.getId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    // Last value in the parcel; createFromParcel also reads category last.
    Utils.writeNullable(value.getCategory(), dest, flags, DOUBLE_ADAPTER);
  }
}
