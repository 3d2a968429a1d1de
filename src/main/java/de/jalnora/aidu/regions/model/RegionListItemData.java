/*
 * One entry of a region list: a Region plus flags telling whether it is a sub-region and whether
 * it is the last one, parceled through PaperParcelRegionListItemData.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@DoNotObfuscateMembers
@PaperParcel
public class RegionListItemData implements Parcelable {

    public static final Parcelable.Creator<RegionListItemData> CREATOR = PaperParcelRegionListItemData.CREATOR;

    private Region region;
    private final boolean isSubRegion;
    private boolean isLastSubRegion = false;


    public RegionListItemData(Region region, boolean isSubRegion) {
        this.region = region;
        this.isSubRegion = isSubRegion;
    }

    /**
     * One-way switch: nothing in this class resets the flag to false, though the Lombok setter
     * can.
     */
    public void markAsLastSubRegion() {
        this.isLastSubRegion = true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRegionListItemData.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
