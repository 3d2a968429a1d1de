/*
 * Carries a hotels web-service response, typed as a WebServiceResponseWrapper over HotelsResponse.
 * Jackson can read it while skipping unknown JSON keys, and it can be passed through an Android
 * Parcel.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@DoNotObfuscateMembers
public class HotelsResponseWrapper extends WebServiceResponseWrapper<HotelsResponse>
		implements Parcelable {

	public static final Creator<HotelsResponseWrapper> CREATOR = PaperParcelHotelsResponseWrapper.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order in the parcel is set by PaperParcelHotelsResponseWrapper, whose CREATOR
        // reads it back in the same order.
        PaperParcelHotelsResponseWrapper.writeToParcel(this, dest, flags);
    }
}
