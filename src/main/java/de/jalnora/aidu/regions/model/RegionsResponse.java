/*
 * JSON response holding the top-level regions, mapped from the topRegions property and parceled
 * through PaperParcelRegionsResponse.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class RegionsResponse implements Parcelable {

    public static final Parcelable.Creator<RegionsResponse> CREATOR = PaperParcelRegionsResponse.CREATOR;

    @JsonProperty("topRegions")
    private List<Region> regions;

    /**
     * Never returns null. A missing or empty list yields the shared immutable empty list, so
     * callers can iterate directly but must not add to the result in that case.
     */
    public List<Region> getRegions() {
        return hasRegion() ? this.regions : Collections.emptyList();
    }

    private boolean hasRegion() {
        return this.regions != null && !this.regions.isEmpty();
    }

    /**
     * Stores the list as given, including null; the null check happens only when the list is read.
     */
    @JsonProperty("topRegions")
    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRegionsResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
