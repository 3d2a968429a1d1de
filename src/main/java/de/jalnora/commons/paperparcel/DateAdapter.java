package de.jalnora.commons.paperparcel;

import android.os.Parcel;

import java.util.Date;

import paperparcel.TypeAdapter;

/**
 * Stores a Date in a Parcel as its epoch milliseconds. The class has no state, so the single
 * shared INSTANCE serves every caller.
 */
public final class DateAdapter implements TypeAdapter<Date> {

    public static final DateAdapter INSTANCE = new DateAdapter();

    @Override public Date readFromParcel(Parcel in) {
        return new Date(in.readLong());
    }

    @Override public void writeToParcel(Date value, Parcel dest, int parcelContents) {
        dest.writeLong(value.getTime());
    }
}
