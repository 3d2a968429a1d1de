/*
 * Moves an Airport's code and name into and out of a Parcel for Airport's CREATOR and
 * writeToParcel; both directions use the same order, code before name, because a Parcel is read
 * back sequentially.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAirport {
    private PaperParcelAirport() {}

    static final Parcelable.Creator<Airport> CREATOR = new Parcelable.Creator<Airport>() {
        @Override
        public Airport createFromParcel(Parcel in) {
            String code = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

            // Relies on Airport's no-argument constructor and Lombok setters to fill the instance.
            Airport val = new Airport();
            val.setCode(code);
            val.setName(name);

            return val;
        }

        @Override
        public Airport[] newArray(int size) {
            return new Airport[size];
        }
    };

    static void writeToParcel(Airport target, Parcel parcel, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCode(), parcel, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), parcel, flags);
    }
}
