/*
 * Holds one featured region with its price, image, hotel count and search parameters, and fills
 * those parameters with a region Destination. TopRegions.setTopDestinations calls
 * createDestination for each region when its list is set, so the destination is in params from
 * then on.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.DurationPrice;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.DestinationType;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import paperparcel.PaperParcel;

@PaperParcel
@DoNotObfuscateMembers
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TopRegion extends TopItem implements Parcelable {
    public static final Creator<TopRegion> CREATOR = PaperParcelTopRegion.CREATOR;

    private Integer regionId;
    private String regionName;

    private DurationPrice regionPrice;

    private String regionImageUrl;

    private int hotelCount;

    private SearchParams params;

    private boolean isVoucherItem;

    /**
     * params must be non-null, or the arrival mode check throws.
     */
    void createDestination() {
        Destination destination = new Destination();
        destination.setId(regionId);
        destination.setRegionName(regionName);
        destination.setName(regionName);
        destination.setRequestMethod(SearchRequestMethod.HOTELSMULTI);
        destination.setType(DestinationType.REGION);

        // Exactly one id carries the region. With regionId 42 and own arrival, ownArrivalId is 42
        // and flatTripId is null. Any other mode, including a null mode, gives the reverse.
        if(params.getArrivalMode() == ArrivalMode.OWN_ARRIVAL) {
            destination.setFlatTripId(null);
            destination.setOwnArrivalId(regionId);
        } else {
            destination.setFlatTripId(regionId);
            destination.setOwnArrivalId(null);
        }
        // adjustDestinationIds runs only after the new destination is attached to params, so it
        // works on these ids.
        params.setDestination(destination);
        params.adjustDestinationIds();
    }

    @Override
    public String getName() {
        return regionName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTopRegion.writeToParcel(this, dest, flags);
    }
}
