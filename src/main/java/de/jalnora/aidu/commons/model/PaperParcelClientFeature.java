/*
 * Parcel codec for ClientFeature: the name is written as a string and the enabled flag as an int,
 * then both are read back in the same order.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelClientFeature {

    static final Parcelable.Creator<ClientFeature> CREATOR = new Parcelable.Creator<ClientFeature>() {
        @Override public ClientFeature createFromParcel(Parcel source) {
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Only an int of exactly 1 reads back as true; the writer emits 1 or 0, so any other
            // value would read as false.
            boolean enabled = (source.readInt() == 1);
            ClientFeature value = new ClientFeature();
            value.setName(name);
            value.setEnabled(enabled);
            return value;
        }
        @Override public ClientFeature[] newArray(int size) {
            return new ClientFeature[size];
        }
    };

    private PaperParcelClientFeature() {
    }

    static void writeToParcel(ClientFeature value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        dest.writeInt((value.isEnabled()? 1 : 0));
    }
}
