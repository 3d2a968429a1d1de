/*
 * Wraps the list of top regions read from JSON and, as soon as that list is assigned, builds each
 * region's search destination.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@PaperParcel
@DoNotObfuscateMembers
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TopRegions implements Parcelable {
    public static final Creator<TopRegions> CREATOR = PaperParcelTopRegions.CREATOR;

    private List<TopRegion> topDestinations;

    /**
     * Replaces Lombok's setter so that every assignment, Jackson's included, runs
     * createDestination. The list is stored before the loop runs, a null list throws, and regions
     * added to the list afterwards are not processed.
     */
    public void setTopDestinations(List<TopRegion> topDestinations) {
        this.topDestinations = topDestinations;
        for (TopRegion topRegion : topDestinations) {
            topRegion.createDestination();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTopRegions.writeToParcel(this, dest, flags);
    }
}
