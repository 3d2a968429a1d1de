/*
 * Region model with an int id and a name, read from JSON with unknown properties ignored and
 * parcelled through PaperParcelBasicRegion, which writes the id first and then the name.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class BasicRegion implements Parcelable {

    public static final Creator<BasicRegion> CREATOR = PaperParcelBasicRegion.CREATOR;

    private int id;
    private String name;

    /**
     * Returning 0 tells Android the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelBasicRegion.writeToParcel(this, dest, flags);
    }
}
