/*
 * Holds the bank name and BIC returned for an IBAN check, read from JSON by Jackson and parceled
 * through PaperParcel.
 */
package de.jalnora.aidu.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class CheckIbanResponse implements Parcelable {
    private String bankName;
    private String bic;

    public static final Creator<CheckIbanResponse> CREATOR = PaperParcelCheckIbanResponse.CREATOR;

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelCheckIbanResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
