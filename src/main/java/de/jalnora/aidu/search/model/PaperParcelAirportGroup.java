/*
 * Writes an AirportGroup to a Parcel and rebuilds it, first the group name and then the airport
 * list. The list is handled element by element through the Airport parcelable adapter. The creator
 * reads the fields in the same order that writeToParcel writes them, so any change to one must be
 * mirrored in the other.
 */
package de.jalnora.aidu.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.Airport;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAirportGroup {

    static final TypeAdapter<Airport> AIRPORT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<Airport>> AIRPORT_LIST_ADAPTER = new ListAdapter<>(AIRPORT_PARCELABLE_ADAPTER);

    static final Parcelable.Creator<AirportGroup> CREATOR = new Parcelable.Creator<AirportGroup>() {
        @Override
        public AirportGroup createFromParcel(Parcel source) {
            final String groupName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Utils.writeNullable writes a presence marker before the list, so a null airport list
            // comes back as null rather than as an empty list.
            final List<Airport> airports = Utils.readNullable(source, AIRPORT_LIST_ADAPTER);
            AirportGroup value = new AirportGroup();
            value.setGroupName(groupName);
            value.setAirports(airports);
            return value;
        }

        @Override
        public AirportGroup[] newArray(int size) {
            return new AirportGroup[size];
        }
    };

    private PaperParcelAirportGroup() {
    }

    static void writeToParcel(AirportGroup value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGroupName(), dest, flags);
        Utils.writeNullable(value.getAirports(), dest, flags, AIRPORT_LIST_ADAPTER);
    }
}
