/*
 * Carries an optional tracking id, read from JSON with unknown properties ignored and parceled
 * through PaperParcelCrmTrackingResponse.
 */
package de.jalnora.aidu.crm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
@Data
public class CrmTrackingResponse implements Parcelable {

    public static final Parcelable.Creator<CrmTrackingResponse> CREATOR = PaperParcelCrmTrackingResponse.CREATOR;

    @Nullable
    private String trackingId;

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelCrmTrackingResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * False for both a null and an empty id, so a response of {"trackingId":""} counts as having
     * none.
     */
    public boolean hasTrackingId() {
        return !TextUtils.isEmpty(trackingId);
    }

}
