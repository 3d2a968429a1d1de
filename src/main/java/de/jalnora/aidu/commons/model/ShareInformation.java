package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.tracking.ShareActionType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * This class holds information which is used to share content with others: a url, a subject and the kind of
 * share action.
 */
@PaperParcel
@Data
@EqualsAndHashCode(callSuper = false)
public class ShareInformation implements Parcelable {

    /**
     * Unparceling goes through the three-argument constructor, because the final fields cannot be
     * set afterwards.
     */
    public static final Creator<ShareInformation> CREATOR = PaperParcelShareInformation.CREATOR;

    /**
     * Only url is non-final, so Lombok generates a setter for it alone; subject and action type
     * are fixed at construction.
     */
    private String url;
    private final String subject;
    private final ShareActionType actionType;

    public ShareInformation(String url, String subject, ShareActionType actionType) {
        this.url = url;
        this.subject = subject;
        this.actionType = actionType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShareInformation.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
