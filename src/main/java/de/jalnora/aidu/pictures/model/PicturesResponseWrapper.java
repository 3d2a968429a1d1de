/*
 * Specializes WebServiceResponseWrapper for a Pictures payload, so the response can be read from
 * JSON with unknown properties ignored and passed between Android components as a Parcelable.
 */
package de.jalnora.aidu.pictures.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@SuppressWarnings("EqualsAndHashcode")
@Data
@DoNotObfuscateMembers
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class PicturesResponseWrapper extends WebServiceResponseWrapper<Pictures> implements Parcelable {

    public static final Creator<PicturesResponseWrapper> CREATOR = PaperParcelPicturesResponseWrapper.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to PaperParcelPicturesResponseWrapper, which pairs with CREATOR to read the same
     * parcel back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelPicturesResponseWrapper.writeToParcel(this, parcel, i);
    }
}
