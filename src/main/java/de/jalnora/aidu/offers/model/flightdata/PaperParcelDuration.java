/*
 * Writes a Duration's outbound then inbound string into a Parcel and reads them back in that order
 * to rebuild it, serving Duration's CREATOR and writeToParcel.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelDuration {
    private PaperParcelDuration() {}

    static final Parcelable.Creator<Duration> CREATOR = new Parcelable.Creator<Duration>() {
        @Override
        public Duration createFromParcel(Parcel in) {
            // Both values use the same string adapter, so swapping the two reads would silently
            // exchange outbound and inbound rather than fail.
            final String outbound = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            final String inbound = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

            final Duration val = new Duration();
            val.setOutbound(outbound);
            val.setInbound(inbound);

            return val;
        }

        @Override
        public Duration[] newArray(int size) {
            return new Duration[size];
        }
    };

    static void writeToParcel(Duration target, Parcel parcel, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getOutbound(), parcel, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getInbound(), parcel, flags);
    }
}
