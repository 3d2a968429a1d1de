/*
 * Named group of airports that can serve as a PointOfDeparture and is read from JSON, where
 * unknown fields are ignored. Lombok supplies the accessors, and parceling goes through the
 * generated PaperParcelAirportGroup.
 */
package de.jalnora.aidu.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.commons.model.PointOfDeparture;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Model class for a group of airports.
 *
 */
@Data
@DoNotObfuscateMembers
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class AirportGroup implements Parcelable, PointOfDeparture {
    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which comes from the same
     * generated class as writeToParcel, so both use the same field order.
     */
    public static final Creator<AirportGroup> CREATOR = PaperParcelAirportGroup.CREATOR;
    /**
     * Name of group
     */
    private String groupName;

    /**
     * Airports belonging to this group.
     */
    private List<Airport> airports;

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAirportGroup.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getName() {
        // The PointOfDeparture name is the group name.
        return groupName;
    }
}
