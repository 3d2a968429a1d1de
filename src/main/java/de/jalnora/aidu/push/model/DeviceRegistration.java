package de.jalnora.aidu.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Represents a Device to be registered at the Push Server.
 */
@Data
@AllArgsConstructor
@RequiredArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
public class DeviceRegistration implements Parcelable {
    /**
     * The default Appname used by the Push Server.
     */
    public final static String APP_NAME = "Aidu-App";

    /**
     * The Android Application's Name.
     */
    @NonNull
    private String appName = APP_NAME;
    /**
     * The Android Application's Version.
     */
    @NonNull
    private String appVersion;
    /**
     * The Device's UUID.
     */
    @NonNull
    private String deviceUuid;
    /**
     * The push messaging Device Token.
     */
    @NonNull
    private String deviceToken;
    /**
     * The Device's Name.
     */
    @NonNull
    private String deviceName;
    /**
     * The Device's Model.
     */
    @NonNull
    private String deviceModel;
    /**
     * The Device's System Version.
     */
    @NonNull
    private String deviceSystemVersion;

    // Android Push Service's parameters
    /**
     * The Push Badge.
     */
    @NonNull
    private String pushBadge;
    /**
     * The Push Alert.
     */
    @NonNull
    private String pushAlert;
    /**
     * The Push Alert's Sound.
     */
    @NonNull
    private String pushSound;
    /**
     * The development flag of the Device.
     */
    @NonNull
    private String development;
    /**
     * The user's e-mail address (optional).
     */
    private String email;
    public static final Parcelable.Creator<DeviceRegistration> CREATOR = DeviceRegistrationParcelHelper.CREATOR;

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DeviceRegistrationParcelHelper.writeToParcel(this, dest, flags);
    }
}
