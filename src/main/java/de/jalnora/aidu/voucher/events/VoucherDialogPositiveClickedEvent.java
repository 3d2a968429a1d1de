package de.jalnora.aidu.voucher.events;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * Event to inform that the user has clicked the positive button on the voucher intro dialog.
 */
@PaperParcel
public class VoucherDialogPositiveClickedEvent implements Parcelable {

    /**
     * Android looks up this public static CREATOR by name to rebuild the event, and it delegates
     * to the PaperParcel class.
     */
    public static final Parcelable.Creator<VoucherDialogPositiveClickedEvent> CREATOR = PaperParcelVoucherDialogPositiveClickedEvent.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelVoucherDialogPositiveClickedEvent.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
