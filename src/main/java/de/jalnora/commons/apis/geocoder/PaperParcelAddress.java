/*
 * Writes an Address into a Parcel and rebuilds it from one, moving all eleven string fields
 * through PaperParcel's string adapter. A Parcel holds values by position with no field names, so
 * reading must follow exactly the order writing uses. Reordering or adding a field on only one
 * side shifts every later value into the wrong field. The CREATOR here is the one Address exposes
 * to Android's Parcelable machinery.
 */
package de.jalnora.commons.apis.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAddress {

    private PaperParcelAddress() {}

    static void writeToParcel(Address value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHouse_number(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRoad(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHamlet(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTown(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getState_district(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getState(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostcode(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry_code(), dest, flags);
    }

    static final Parcelable.Creator<Address> CREATOR
            = new Parcelable.Creator<Address>() {

        @Override
        public Address createFromParcel(Parcel source) {

            final String house_number = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String road = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String hamlet = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String city = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String town = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String state_district = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String state = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String postcode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String country = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            final String country_code = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

            // Lombok's @Data gives only a no-argument constructor for these non-final fields, so
            // values go in through the setters.
            Address value = new Address();

            value.setHouse_number(house_number);
            value.setRoad(road);
            value.setSuburb(suburb);
            value.setHamlet(hamlet);
            value.setCity(city);
            value.setTown(town);
            value.setState_district(state_district);
            value.setState(state);
            value.setPostcode(postcode);
            value.setCountry(country);
            value.setCountry_code(country_code);
            return value;
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }

    };

}
