/*
 * JSON region model with an object count, picture, price and nested sub-regions; unknown JSON
 * fields are ignored. Parceling delegates to PaperParcelRegion, which also writes the id and name.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.BasicRegion;
import de.jalnora.aidu.commons.model.Price;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class Region extends BasicRegion implements Parcelable {

    public static final Parcelable.Creator<Region> CREATOR = PaperParcelRegion.CREATOR;

    private int objectCount;
    private String picture;
    private Price price;
    /**
     * Sub-regions have the same type, so a region forms a tree that is parceled recursively.
     */
    private List<Region> regions;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRegion.writeToParcel(this, dest, flags);
    }
}
