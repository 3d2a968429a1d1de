/*
 * Holds the selected hotel sort and the fixed set of hotel sorts offered, defaulting to most sold.
 * The selection comes from either constructor and can later be reset from the destination type of
 * a hotel search. The class writes itself to a Parcel through PaperParcelHotelsSortingOptions.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.SortingCriterion;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.commons.model.SortingOptions;
import de.jalnora.aidu.commons.model.SortingOrder;
import de.jalnora.aidu.search.model.DestinationType;

import java.util.Arrays;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Container class for hotels sorting options.
 * Possesses available sorting orders for hotels.
 */
@PaperParcel
@Data
@EqualsAndHashCode(callSuper = true)
public class HotelsSortingOptions extends SortingOptions {

	public static final Parcelable.Creator<HotelsSortingOptions> CREATOR = PaperParcelHotelsSortingOptions.CREATOR;

	/**
	 * Order matters: index 0 is the default, and getPossibleOptions hands the options out in this
	 * sequence.
	 */
	private static final SortingOption[] HOTELS_POSSIBLE_OPTIONS = new SortingOption[]{
			new HotelsSortingOption(SortingCriterion.SALES, SortingOrder.DESCENDING),
			new HotelsSortingOption(SortingCriterion.PRICE, SortingOrder.ASCENDING),
			new HotelsSortingOption(SortingCriterion.PRICE, SortingOrder.DESCENDING),
			new HotelsSortingOption(SortingCriterion.STARS, SortingOrder.ASCENDING),
			new HotelsSortingOption(SortingCriterion.STARS, SortingOrder.DESCENDING)
	};

	private static final SortingOption HOTELS_DEFAULT_OPTION = HOTELS_POSSIBLE_OPTIONS[0];

	public HotelsSortingOptions() {
		super(HOTELS_DEFAULT_OPTION);
	}

	public HotelsSortingOptions(SortingOption selectedOption) {
		super(selectedOption);
	}

	public static SortingOption[] getPossibleOptions() {
		// Returns a copy, so callers cannot replace entries of the shared static array; the option
		// objects inside it are the same instances.
		return Arrays.copyOf(HOTELS_POSSIBLE_OPTIONS, HOTELS_POSSIBLE_OPTIONS.length);
	}

	/**
	 * Sets corresponding sorting option for the chosen destination type in hotel search
	 * 
	 * @param destinationType Chosen destination type
	 */
	public void setSelectedOption(DestinationType destinationType) {
		// A null destinationType throws NullPointerException here, because switching on a null
		// enum fails. Example: CITY resets the sort to sales descending, and COUNTRY to price
		// ascending.
		switch (destinationType) {
			case GROUP:
			case HOTEL:
				// the current selection is kept for these destination types
				break;
			case REGION:
			case CITY:
				selectedOption = HotelsSortingOption.getMostSold();
				break;
			case COUNTRY:
				selectedOption = HotelsSortingOption.getPriceAscending();
				break;
			default:
				// Reached for any DestinationType constant not listed in the cases above.
				throw new IllegalArgumentException("Invalid destination type for setting hotels sorting");
		}
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelHotelsSortingOptions.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
