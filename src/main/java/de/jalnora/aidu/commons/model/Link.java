/*
 * A link as a url and a title, built from JSON while ignoring unknown keys and parcelled by the
 * generated PaperParcelLink; CREATOR must stay public, static and named CREATOR for Android to
 * rebuild it from a Parcel.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class Link implements Parcelable {

    public static final Creator<Link> CREATOR = PaperParcelLink.CREATOR;

    private String url;
    private String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelLink.writeToParcel(this, dest, flags);
    }
}
