/*
 * Parcels a ReverseGeocode by passing its single address field to a Parcelable adapter, which
 * relies on Address's own parceling. Reading builds a new ReverseGeocode and sets that address on
 * it.
 */
package de.jalnora.commons.apis.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelReverseGeocode {

    private PaperParcelReverseGeocode() {}

    static final TypeAdapter<Address> ADDRESS_PARCELABLE_ADAPTER =
            new ParcelableAdapter<Address>(null);

    static void writeToParcel(ReverseGeocode value, Parcel dest, int flags) {
        ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    }

    static final Parcelable.Creator<ReverseGeocode> CREATOR
            = new Parcelable.Creator<ReverseGeocode>() {

        @Override
        public ReverseGeocode createFromParcel(Parcel source) {

            // The one read mirrors the one write, so the parcel must hold exactly what
            // writeToParcel produced.
            final Address address = ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);

            ReverseGeocode value = new ReverseGeocode();

            value.setAddress(address);
            return value;
        }

        @Override
        public ReverseGeocode[] newArray(int size) {
            return new ReverseGeocode[size];
        }

    };

}
