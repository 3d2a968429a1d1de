/*
 * Describes one transfer offer: texts, a nested IbeInformation, price, supplier and a
 * TransferCategory. Jackson reads it from JSON and skips unknown keys.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@DoNotObfuscateMembers
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class IbeTransfer implements Parcelable {

    private String label;
    private String description;
    private IbeInformation information;
    private String offerId;
    private double price;
    private String supplier;
    /**
     * Read and written as TransferCategory's lower-case JSON strings, not the constant names.
     */
    private TransferCategory transferCategory;
    private String type;
    private String terms;
    public static final Creator<IbeTransfer> CREATOR = IbeTransferParcels.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing and the CREATOR both go through IbeTransferParcels, so the parcel layout is
        // defined there.
        IbeTransferParcels.writeToParcel(this,dest,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
