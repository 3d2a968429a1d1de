/*
 * Web-service wrapper for a CRM track search response that can travel in Android parcels. Its
 * parceling and CREATOR are delegated to PaperParcelCrmTrackSearchRequestResponseWrapper, which
 * writes the success flag, the response and the error list in a fixed order.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.crm.model.CrmTrackSearchRequestResponse;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class CrmTrackSearchRequestResponseWrapper extends WebServiceResponseWrapper<CrmTrackSearchRequestResponse> implements Parcelable {

    /**
     * Reuses the companion creator, so unparceling follows the same field order that writeToParcel
     * uses.
     */
    public static final Parcelable.Creator<CrmTrackSearchRequestResponseWrapper> CREATOR =
        PaperParcelCrmTrackSearchRequestResponseWrapper.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCrmTrackSearchRequestResponseWrapper.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
