/*
 * Reports the outcome of applying a voucher, a validity flag plus message and terms text, read
 * from JSON with unknown keys ignored and parcelled through PaperParcelUsedVoucher.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * The model object for ThankYouMails
 */
@Data
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class UsedVoucher implements Parcelable {

    private boolean valid;
    private String message;
    private String terms;

    @SuppressWarnings("unused")
    public static final Creator<UsedVoucher> CREATOR = PaperParcelUsedVoucher.CREATOR;

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelUsedVoucher.writeToParcel(this, dest, flags);
    }
}
