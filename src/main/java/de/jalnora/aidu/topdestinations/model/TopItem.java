/*
 * Base for top hotels and regions, with no fields of its own and parceled through
 * PaperParcelTopItem; getName returns null here, and subclasses replace it.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class TopItem implements Parcelable {
    public static final Creator<TopItem> CREATOR = PaperParcelTopItem.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTopItem.writeToParcel(this, dest, flags);
    }

    public String getName() {
        return null;
    }
}
