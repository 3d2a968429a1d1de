/*
 * Signals a positive click on the exit warning dialog as an event with no fields that can be
 * written into an Android Parcel.
 */
package de.jalnora.aidu.payment.events;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class ExitWarningDialogPositiveClickedEvent implements Parcelable {

    /**
     * Reading and writing both go through the class PaperParcel generates for this event.
     */
    public static final Creator<ExitWarningDialogPositiveClickedEvent> CREATOR = PaperParcelExitWarningDialogPositiveClickedEvent.CREATOR;

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelExitWarningDialogPositiveClickedEvent.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
