/*
 * Holds two GroupBookingShare lists, age and constellation, which Jackson fills from JSON and
 * which are parcelled through PaperParcelTargetGroup.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@DoNotObfuscateMembers
public class TargetGroup implements Parcelable {

    private List<GroupBookingShare> age, constellation;

    /**
     * Returns the first constellation entry as the leading group and takes the list order as
     * given, since nothing here sorts it; returns null when the list is null or empty, so callers
     * must check for null.
     */
    public GroupBookingShare getLeadingGroup() {
        if(constellation == null || constellation.isEmpty()) {
            return null;
        }
        return this.constellation.get(0);
    }

    /**
     * Applies the same rule to the age list.
     */
    public GroupBookingShare getLeadingAgeGroup() {
        if(age == null || age.isEmpty()) {
            return null;
        }
        return this.age.get(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTargetGroup.writeToParcel(this, dest, flags);
    }

    public static final Creator<TargetGroup> CREATOR = PaperParcelTargetGroup.CREATOR;

}
