/*
 * Wraps a single label as a Parcelable value; unlike the section header it offers only the
 * label-taking constructor and carries no Jackson annotation.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * Data model for a feature sub section header.
 */
@DoNotObfuscateMembers
@PaperParcel
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class FeatureSubSectionHeader implements Parcelable {

    private String label;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing here and the CREATOR below both go through PaperParcelFeatureSubSectionHeader, so a
     * parcel written here is read back by that same helper.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeatureSubSectionHeader.writeToParcel(this, dest, flags);
    }

    public static final Creator<FeatureSubSectionHeader> CREATOR = PaperParcelFeatureSubSectionHeader.CREATOR;
}
