/*
 * Writes a SessionStatus into an Android Parcel as a single int, 1 for active and 0 otherwise, and
 * reads it back the same way. SessionStatus delegates its CREATOR and writeToParcel here, so
 * reading and writing must keep the same field order.
 */
package de.jalnora.aidu.payment.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelSessionStatus {

    @SuppressWarnings("hiding")
    @NonNull
    static final Parcelable.Creator<SessionStatus> CREATOR = new Parcelable.Creator<SessionStatus>() {
        @NonNull
        @Override
        public SessionStatus createFromParcel(@NonNull Parcel in) {
            SessionStatus sessionStatus = new SessionStatus();
            // Only exactly 1 reads as active; any other int gives false.
            boolean active = in.readInt() == 1;
            sessionStatus.setActive(active);
            return sessionStatus;
        }

        @Override
        @NonNull
        public SessionStatus[] newArray(int size) {
            return new SessionStatus[size];
        }
    };
    
    private PaperParcelSessionStatus() {}

    static void writeToParcel(@NonNull SessionStatus sessionStatus, @NonNull Parcel dest, int flags) {
        dest.writeInt(sessionStatus.isActive() ? 1 : 0);
    }
}
