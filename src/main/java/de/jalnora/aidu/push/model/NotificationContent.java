package de.jalnora.aidu.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscate;

import lombok.Data;

/**
 * Message Content of a Push Notification.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscate
public class NotificationContent implements Parcelable {
    /**
     * The Title of the Notification.
     */
    private String title;

    /**
     * The Message of the Notification.
     */
    private String message;

    /**
     * The Image Url of the Notification.
     */
    private String imageUrl;

    /**
     * The Url of the Notification (optional).
     */
    private String url;

    /**
     * Whether this NotificationContent cannot be used as a Notification.
     *
     * @return true if message or image url is null or empty
     */
    public boolean isInvalid() {
        // Only message and imageUrl are checked, so a missing title or url still counts as valid.
        // An empty string counts as missing just like null; for example, message "" gives true.
        return (message == null || message.isEmpty()) ||
                (imageUrl == null || imageUrl.isEmpty());
    }

    public static final Creator<NotificationContent> CREATOR = NotificationContentParcelHelper.CREATOR;

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        NotificationContentParcelHelper.writeToParcel(this, dest, flags);
    }
}
