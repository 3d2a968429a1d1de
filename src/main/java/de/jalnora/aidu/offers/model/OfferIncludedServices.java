/*
 * Carries four yes/no flags for services bundled with an offer; with no JsonProperty names,
 * Jackson matches JSON keys to the Lombok accessors and skips unknown keys, while Parcel writing
 * and reading go through PaperParcelOfferIncludedServices.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Included services for an offer
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Data
public class OfferIncludedServices implements Parcelable {

    /**
     * Primitive booleans stay false when a key is absent from the JSON.
     */
    private boolean rentalCar;

    private boolean railAndFly;

    private boolean trainTicket;

    private boolean skiPass;

    public static final Creator<OfferIncludedServices> CREATOR = PaperParcelOfferIncludedServices.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelOfferIncludedServices.writeToParcel(this, dest, flags);
    }
}
