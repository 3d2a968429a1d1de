/*
 * Parcel codec for BasicRegion: the id goes in as a raw int and the name through the string
 * adapter, and the creator reads them back in that order into a fresh BasicRegion via its setters.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelBasicRegion {

    static final Parcelable.Creator<BasicRegion> CREATOR = new Parcelable.Creator<BasicRegion>() {
        @Override public BasicRegion createFromParcel(Parcel source) {
            int id = source.readInt();
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            BasicRegion value = new BasicRegion();
            value.setId(id);
            value.setName(name);
            return value;
        }
        // Android calls newArray to allocate a typed array when unparcelling arrays of
        // BasicRegion.
        @Override public BasicRegion[] newArray(int size) {
            return new BasicRegion[size];
        }
    };

    private PaperParcelBasicRegion() {
    }

    static void writeToParcel(BasicRegion value, Parcel dest, int flags) {
        dest.writeInt(value.getId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    }
}
