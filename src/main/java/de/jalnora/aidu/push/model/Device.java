package de.jalnora.aidu.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

/**
 * Represents a Device known to the Push Server.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
public class Device implements Parcelable {
    /**
     * The Android Application's Name.
     */
    private String appName = "Aidu-App";
    /**
     * The Device's UID.
     */
    private String deviceUid;
    /**
     * The Device's UUID.
     */
    private String deviceUuid;
    /**
     * Keep CREATOR and writeToParcel on the same helper, since a parcel must be read back in the
     * order it was written.
     */
    public static final Parcelable.Creator<Device> CREATOR = DeviceParcelHelper.CREATOR;

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DeviceParcelHelper.writeToParcel(this, dest, flags);
    }
}
