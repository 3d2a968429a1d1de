/*
 * Web-service wrapper whose payload is a RegionsResponse, ignoring unknown JSON fields. Parceling
 * goes through PaperParcelRegionsResponseWrapper, which writes the success flag, the response and
 * the errors.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class RegionsResponseWrapper extends WebServiceResponseWrapper<RegionsResponse> implements Parcelable {

    /**
     * Shared creator, so reading mirrors the write order used in writeToParcel.
     */
    public static final Parcelable.Creator<RegionsResponseWrapper> CREATOR = PaperParcelRegionsResponseWrapper.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRegionsResponseWrapper.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
