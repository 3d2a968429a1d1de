/*
 * Holds a thumbnail URL and a title, is read from JSON with unknown properties ignored, and
 * becomes Parcelable by delegating to PaperParcelCategory.
 */
package de.jalnora.aidu.pictures.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@DoNotObfuscateMembers
@PaperParcel
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Category implements Parcelable {

    private String thumbnailUrl;
    private String title;

    public static final Creator<Category> CREATOR = PaperParcelCategory.CREATOR;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCategory.writeToParcel(this, dest, flags);
    }
}
