/*
 * Converts a BasicHotel to and from a Parcel as an int id, three strings (name, city, country) and
 * a nullable Double category, in that fixed order. The creator rebuilds the object through its
 * no-arg constructor and setters.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelBasicHotel {

    static final Parcelable.Creator<BasicHotel> CREATOR = new Parcelable.Creator<BasicHotel>() {
        @Override public BasicHotel createFromParcel(Parcel source) {
            // Each read must match the write at the same position; swapping city and country here
            // without doing the same in writeToParcel would exchange them silently, since all
            // three are strings.
            int id = source.readInt();
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String city = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String country = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // category is a boxed Double, so it goes through the nullable helpers rather than a
            // raw double read, mirroring writeNullable in writeToParcel.
            Double category = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
            BasicHotel value = new BasicHotel();
            value.setId(id);
            value.setName(name);
            value.setCity(city);
            value.setCountry(country);
            value.setCategory(category);
            return value;
        }
        @Override public BasicHotel[] newArray(int size) {
            return new BasicHotel[size];
        }
    };

    private PaperParcelBasicHotel() {
    }

    static void writeToParcel(BasicHotel value, Parcel dest, int flags) {
        dest.writeInt(value.getId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
        Utils.writeNullable(value.getCategory(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    }
}
