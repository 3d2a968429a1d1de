/*
 * Wraps a list of TopHotel for JSON reading and parceling, and builds that list from network deals
 * through TopHotel.createFrom.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.quarevio.aidu.models.NetDeal;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@PaperParcel
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TopHotels implements Parcelable {
    public static final Creator<TopHotels> CREATOR = PaperParcelTopHotels.CREATOR;
    private List<TopHotel> topHotels;

    /**
     * Converts the deals in order, so three deals give three hotels at the same positions; an
     * empty list gives a wrapper with an empty list, and a null list throws before any wrapper is
     * built.
     */
    public static TopHotels createFrom(List<NetDeal> netDeals) {
        List<TopHotel> topHotelList = new ArrayList<>();
        for (int i = 0; i < netDeals.size(); ++i) {
            topHotelList.add(TopHotel.createFrom(netDeals.get(i)));
        }
        TopHotels topHotels = new TopHotels();
        topHotels.setTopHotels(topHotelList);
        return topHotels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTopHotels.writeToParcel(this, dest, flags);
    }
}
