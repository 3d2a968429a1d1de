/*
 * Parcels a Destination by writing its Airport through a nested parcelable adapter and then its
 * time string, and rebuilds it by reading the same two values in that order. Changing either side
 * alone shifts every later read from the Parcel.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelDestination {
    private PaperParcelDestination() {}

    static final TypeAdapter<Airport> AIRPORT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
    static final Parcelable.Creator<Destination> CREATOR = new Parcelable.Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel in) {
            // The nested Airport is read before the time, mirroring writeToParcel, where the
            // airport goes first.
            Airport airport = AIRPORT_PARCELABLE_ADAPTER.readFromParcel(in);
            String time = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

            Destination val = new Destination();
            val.setAirport(airport);
            val.setTime(time);

            return val;
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
        }
    };

    static void writeToParcel(Destination target, Parcel parcel, int flags) {
        AIRPORT_PARCELABLE_ADAPTER.writeToParcel(target.getAirport(), parcel, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTime(), parcel, flags);
    }
}
