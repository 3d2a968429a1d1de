/*
 * Describes one hotel sorting choice as a criterion plus an order. It adds factories for the two
 * presets that HotelsSortingOptions applies when a destination type picks the sort, and writes
 * itself to a Parcel through PaperParcelHotelsSortingOption.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.SortingCriterion;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.commons.model.SortingOrder;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Sorting options for hotels. Extends {@link SortingOption} with additional
 * convenient methods. 
 */
@PaperParcel
@Data
@EqualsAndHashCode(callSuper = true)
public class HotelsSortingOption extends SortingOption {

    public static final Parcelable.Creator<HotelsSortingOption> CREATOR = PaperParcelHotelsSortingOption.CREATOR;

    public HotelsSortingOption(SortingCriterion sortingCriterion, SortingOrder sortingOrder) {
        super(sortingCriterion, sortingOrder);
    }

    /**
     * Creates option to sort by price ascending
     */
    public static HotelsSortingOption getPriceAscending() {
        // Each call builds a new instance rather than handing out a shared one.
        return new HotelsSortingOption(SortingCriterion.PRICE, SortingOrder.ASCENDING);
    }

    /**
     * Creates option to sort by sales descending
     */
    public static HotelsSortingOption getMostSold() {
        // Uses the same criterion and order as the first entry of the hotels option list in
        // HotelsSortingOptions, which is also its default.
        return new HotelsSortingOption(SortingCriterion.SALES, SortingOrder.DESCENDING);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelHotelsSortingOption.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
