/*
 * Signals a negative click on the exit warning dialog as an event with no fields that can still be
 * written into an Android Parcel.
 */
package de.jalnora.aidu.payment.events;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class ExitWarningDialogNegativeClickedEvent implements Parcelable {

    /**
     * CREATOR and writeToParcel both delegate to the class PaperParcel generates, so the parceling
     * code lives there.
     */
    public static final Creator<ExitWarningDialogNegativeClickedEvent> CREATOR = PaperParcelExitWarningDialogNegativeClickedEvent.CREATOR;

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelExitWarningDialogNegativeClickedEvent.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
