/*
 * Carries the email address and further-data-use consent that VoucherFragment passes to
 * CreateVoucherTask; Lombok supplies accessors, and PaperParcelVoucherUserData handles both
 * writing and reading the parcel.
 */
package de.jalnora.aidu.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * A UserData object contains necessary user specific information to generate a voucher code
 */
@DoNotObfuscateMembers
@PaperParcel
@Data
public class VoucherUserData implements Parcelable {
    /**
     * Reading uses the same helper class as writeToParcel, so field order stays consistent.
     */
    public static final Parcelable.Creator<VoucherUserData> CREATOR = PaperParcelVoucherUserData.CREATOR;
    private String                                          eMail;
    private boolean                                         isFurtherDataUseAllowed;

    public VoucherUserData(String eMail, boolean isFurtherDataUseAllowed) {
        this.eMail = eMail;
        this.isFurtherDataUseAllowed = isFurtherDataUseAllowed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelVoucherUserData.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero: the object holds no file descriptors.
        return 0;
    }
}
