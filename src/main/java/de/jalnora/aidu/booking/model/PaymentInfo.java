/*
 * Holds the payment split of a booking as two percentage and due pairs, filled by Jackson through
 * the Lombok-generated setters with unknown JSON keys ignored. Parcelling, including the CREATOR
 * used to rebuild it, is handed to PaymentInfoParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class PaymentInfo implements Parcelable {

    public static final Parcelable.Creator<PaymentInfo> CREATOR = PaymentInfoParcelHelper.CREATOR;

    private double depositPercentage;
    private String depositDue;
    private double finalPercentage;
    private String finalDue;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaymentInfoParcelHelper.writeToParcel(this, dest, flags);
    }
}
