/*
 * Converts a Destination to and from a Parcel, field by field. The writer and the creator walk the
 * twelve fields in the same fixed order, because the parcel stores only values and a mismatch
 * would shift every later read. Primitive fields go straight to the Parcel, nullable Integer and
 * enum fields are wrapped with a presence marker, and strings go through the string adapter.
 * Destination uses this creator as its own CREATOR and calls writeToParcel from its own
 * writeToParcel.
 */
package de.jalnora.aidu.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDestination {

    /**
     * Enum adapters for the two enum fields of Destination, type and requestMethod.
     */
    static final TypeAdapter<DestinationType> DESTINATION_TYPE_ENUM_ADAPTER = new EnumAdapter<>(DestinationType.class);

    static final TypeAdapter<SearchRequestMethod> SEARCH_REQUEST_METHOD_ENUM_ADAPTER = new EnumAdapter<>(SearchRequestMethod.class);

    static final Parcelable.Creator<Destination> CREATOR = new Parcelable.Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel source) {
            // id and category are primitives that cannot be null, so they are read without a
            // presence marker.
            final int id = source.readInt();
            // The two ids keep their null state across the round trip.
            // Destination.getExclusiveArrivalMode relies on that null state to choose an arrival
            // mode.
            final Integer flatTripId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            final Integer ownArrivalId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            final double category = source.readDouble();
            // Strings are read through the string adapter without an outer marker, unlike the
            // Integer and enum fields.
            final String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final DestinationType type = Utils.readNullable(source, DESTINATION_TYPE_ENUM_ADAPTER);
            final String cityName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String regionName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String countryName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String image = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String stars = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final SearchRequestMethod requestMethod = Utils.readNullable(source, SEARCH_REQUEST_METHOD_ENUM_ADAPTER);
            // Destination is built with its default constructor and filled through setters once
            // all values have been read.
            Destination value = new Destination();
            value.setId(id);
            value.setFlatTripId(flatTripId);
            value.setOwnArrivalId(ownArrivalId);
            value.setCategory(category);
            value.setName(name);
            value.setType(type);
            value.setCityName(cityName);
            value.setRegionName(regionName);
            value.setCountryName(countryName);
            value.setImage(image);
            value.setStars(stars);
            value.setRequestMethod(requestMethod);
            return value;
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
        }
    };

    private PaperParcelDestination() {
    }

    /**
     * Writes in the order CREATOR reads: id, flatTripId, ownArrivalId, category, name, type,
     * cityName, regionName, countryName, image, stars and requestMethod.
     */
    static void writeToParcel(Destination value, Parcel dest, int flags) {
        dest.writeInt(value.getId());
        Utils.writeNullable(value.getFlatTripId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getOwnArrivalId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        dest.writeDouble(value.getCategory());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        Utils.writeNullable(value.getType(), dest, flags, DESTINATION_TYPE_ENUM_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCityName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegionName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountryName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImage(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStars(), dest, flags);
        Utils.writeNullable(value.getRequestMethod(), dest, flags, SEARCH_REQUEST_METHOD_ENUM_ADAPTER);
    }
}
