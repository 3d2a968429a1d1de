/*
 * Carries an OfferDetails inside the shared web service response envelope, skips unknown JSON keys
 * and parcels through the PaperParcel-generated class.
 */
package de.jalnora.aidu.offers.model.availabilitycheck;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Equality and hash code cover no inherited fields, and the class declares none of its own.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
@PaperParcel
@DoNotObfuscateMembers
public class OfferDetailsResponseWrapper extends WebServiceResponseWrapper<OfferDetails> implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelOfferDetailsResponseWrapper.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<OfferDetailsResponseWrapper> CREATOR = PaperParcelOfferDetailsResponseWrapper.CREATOR;
}
