/*
 * Holds payment parameters read from JSON, mapping keys such as authHash, UPAY_PROXY_COOKIES and
 * up_price onto string fields, with unknown keys ignored and accessors, equals and hashCode
 * generated by Lombok. Both writing to a Parcel and reading back through CREATOR are handed to
 * JalnoraPaymentParamsParcels, so this class holds no parcel layout of its own.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Model for payment parameters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class JalnoraPaymentParams implements Parcelable {

    @JsonProperty("authHash")
    private String authHash;

    @JsonProperty("UPAY_PROXY_COOKIES")
    private String upayProxyCookies;

    @JsonProperty("up_getparam")
    private String upGetParam;

    @JsonProperty("up_bookingid")
    private String upBookingId;

    @JsonProperty("up_booktype")
    private String upBookType;

    @JsonProperty("up_paymenttype")
    private String upPaymentType;

    @JsonProperty("up_price")
    private String upPrice;

    @JsonProperty("up_ervprice")
    private String upErvPrice;

    @JsonProperty("up_expiry")
    private String upExpiry;

    @JsonProperty("key")
    private String key;

    /**
     * Has no JsonProperty name, so Jackson binds it through the generated accessors under the name
     * encoded.
     */
    private String encoded;

    /**
     * Reads and writeToParcel both go through JalnoraPaymentParamsParcels, so keep them in step.
     */
    public static final Parcelable.Creator<JalnoraPaymentParams> CREATOR = JalnoraPaymentParamsParcels.CREATOR;

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JalnoraPaymentParamsParcels.writeToParcel(this, dest, flags);
    }
}
