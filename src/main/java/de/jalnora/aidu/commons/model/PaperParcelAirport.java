/*
 * Reads and writes an Airport through a Parcel as two strings, name then key. Parcel data is
 * positional, so createFromParcel must read the fields in exactly the order writeToParcel wrote
 * them.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAirport {

    static final Parcelable.Creator<Airport> CREATOR = new Parcelable.Creator<Airport>() {
        @Override public Airport createFromParcel(Parcel source) {
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String key = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Airport value = new Airport();
            value.setName(name);
            value.setKey(key);
            return value;
        }
        @Override public Airport[] newArray(int size) {
            return new Airport[size];
        }
    };

    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private PaperParcelAirport() {
    }

    static void writeToParcel(Airport value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
    }
}
