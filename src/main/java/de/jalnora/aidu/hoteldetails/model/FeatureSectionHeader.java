/*
 * Wraps a single label as a Parcelable header value that Jackson can read; unknown JSON keys are
 * ignored, and there is both an empty and a label-taking public constructor, so it can be built by
 * Jackson or directly.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * Data model for a feature section header.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class FeatureSectionHeader implements Parcelable {

    private String label;

    /**
     * Zero signals that the parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeatureSectionHeader.writeToParcel(this, dest, flags);
    }

    public static final Creator<FeatureSectionHeader> CREATOR = PaperParcelFeatureSectionHeader.CREATOR;
}
