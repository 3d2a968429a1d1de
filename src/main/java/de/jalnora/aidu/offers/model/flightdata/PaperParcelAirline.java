/*
 * Reads and writes an Airline's two strings to a Parcel for Airline's CREATOR and writeToParcel;
 * the write order, code then name, must match the read order or the two values swap.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAirline {
    private PaperParcelAirline() {}

    static final Parcelable.Creator<Airline> CREATOR = new Parcelable.Creator<Airline>() {
        @Override
        public Airline createFromParcel(Parcel in) {
            String code = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

            // Builds through the no-argument constructor and Lombok setters, so Airline needs
            // both.
            Airline val = new Airline();
            val.setCode(code);
            val.setName(name);

            return val;
        }

        @Override
        public Airline[] newArray(int size) {
            return new Airline[size];
        }
    };

    static void writeToParcel(Airline target, Parcel parcel, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCode(), parcel, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), parcel, flags);
    }
}
