/*
 * Empty response body type: unknown JSON properties are ignored, so any JSON object deserializes
 * to an instance with no state, and parceling writes and reads nothing through
 * PaperParcelCrmTrackSearchRequestResponse.
 */
package de.jalnora.aidu.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
@Data
public class CrmTrackSearchRequestResponse implements Parcelable {

    public static final Parcelable.Creator<CrmTrackSearchRequestResponse> CREATOR = PaperParcelCrmTrackSearchRequestResponse.CREATOR;

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelCrmTrackSearchRequestResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
