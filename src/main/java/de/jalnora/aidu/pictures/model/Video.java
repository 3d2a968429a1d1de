/*
 * Holds one video's fields as read from JSON, with unknown properties ignored and Lombok
 * accessors; parceling goes both ways through PaperParcelVideo.
 */
package de.jalnora.aidu.pictures.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@SuppressWarnings("EqualsAndHashcode")
@Data
@DoNotObfuscateMembers
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Video implements Parcelable {

    public static final Creator<Video> CREATOR = PaperParcelVideo.CREATOR;

    private int videoId;

    private String previewImage;

    private String provider;

    private String videoEmbed;

    private String videoLink;

    /**
     * Returns 0 because every field is an int or a String, so no file descriptors need flagging.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelVideo.writeToParcel(this, parcel, i);
    }
}
