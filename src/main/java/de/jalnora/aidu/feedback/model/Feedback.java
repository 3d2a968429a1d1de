package de.jalnora.aidu.feedback.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.annotations.DoNotObfuscate;
import de.jalnora.commons.webservice.annotations.Ignore;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Value object containing information the user entered to give us his feedback.
 * The freetext part of the feedback is stored in messageText, the whole feedback string which
 * is send to webservice in message.
 */
@Data
@EqualsAndHashCode
@DoNotObfuscate
@PaperParcel
public class Feedback implements Parcelable {
    public static final int MINIMUM_POSITIVE_FEEDBACK = 8;
    public static final String MESSAGE_PREFIX = "AIDU-Android-APP";
    public static final String VERSION = "Version";

    private int grades;
    @Ignore
    private String appVersion;
    @Ignore
    private String messageText;
    private String message;
    private String mail;
    /**
     * Device fields default to Build values when an instance is created; reading a parcel
     * overwrites them with the stored values.
     */
    private String manufacturer = Build.MANUFACTURER;
    private String deviceVersion = Build.DEVICE + ", " + Build.MODEL;
    private String device = Build.PRODUCT;
    private String osVersion = "Android " + Build.VERSION.RELEASE;
    private static final int WEB_SERVICE_GRADES_ADJUSTMENT_FACTOR = 2;

    /**
     * Stores twice the given value, e.g. 4 becomes 8. The getter halves with integer division, so
     * a raw 7 reads back as 3.
     */
    public void setGradesWebServiceAdjusted(final int grades) {
        this.grades = grades * WEB_SERVICE_GRADES_ADJUSTMENT_FACTOR;
    }

    public int getGradesWebServiceAdjusted() {
        return grades / WEB_SERVICE_GRADES_ADJUSTMENT_FACTOR;
    }

    /**
     * Set the app version and update the formatted Message.
     */
    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
        // message is rebuilt whenever appVersion or messageText changes, so it always reflects
        // both.
        this.message = createMessage();
    }

    /**
     * Set the freetext message and update the formatted Message.
     */
    public void setMessageText(final String messageText) {
        this.messageText = messageText;
        this.message = createMessage();
    }

    /**
     * Creates the message sent to the web service out of app version and messageText,
     * e.g. "AIDU-Android-APP (Version 4.3.2): " followed by two line breaks and the text.
     */
    private String createMessage() {
        // A null part appears as the text "null", e.g. "Version null" if messageText is set before
        // appVersion.
        return MESSAGE_PREFIX + " (" + VERSION + " " + appVersion + "): \n\n" + messageText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelFeedback.writeToParcel(this, parcel, i);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<Feedback> CREATOR = PaperParcelFeedback.CREATOR;
}
