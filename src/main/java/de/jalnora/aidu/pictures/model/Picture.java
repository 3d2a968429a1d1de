/*
 * Holds one picture entry read from JSON, with unknown properties ignored and accessors supplied
 * by Lombok; parceling goes both ways through PaperParcelPicture, using CREATOR to read and
 * writeToParcel to write.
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
public class Picture implements Parcelable {

    public static final Creator<Picture> CREATOR = PaperParcelPicture.CREATOR;

    private String file;

    private int agentId;

    private int position;

    private String thumbUrl;

    private String pictureUrl;

    private String imageUrl;

    private int categoryId;

    private String description;

    /**
     * Prefers pictureUrl and falls back to imageUrl, so it returns null only when both are null.
     */
    public String getUrl() {
        return pictureUrl != null ? pictureUrl : imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelPicture.writeToParcel(this, parcel, i);
    }
}
