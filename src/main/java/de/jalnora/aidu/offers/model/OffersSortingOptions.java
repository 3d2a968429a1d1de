/*
 * Holds the selection among a fixed list of six offer sort options, with price ascending as the
 * default. Both constructors first select the default. The one-argument form then replaces it only
 * with an OffersSortingOption, so the selection starts from the default. The static getters hand
 * out a copy of the list and a fresh default instance, keeping the shared constants out of
 * callers' hands.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.SortingCriterion;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.commons.model.SortingOptions;
import de.jalnora.aidu.commons.model.SortingOrder;

import java.util.Arrays;

import paperparcel.PaperParcel;

/**
 * Collection of sorting configuration for Offer search results.
 */
@PaperParcel
public class OffersSortingOptions extends SortingOptions {

	/**
	 * Index 0 is taken as the default, so reordering this array changes the default.
	 */
	private static final SortingOption[] OFFERS_POSSIBLE_OPTIONS = new SortingOption[] {
		new OffersSortingOption(SortingCriterion.PRICE, SortingOrder.ASCENDING),				// default price asc
		new OffersSortingOption(SortingCriterion.PRICE, SortingOrder.DESCENDING),				// price desc
		new OffersSortingOption(SortingCriterion.DEPARTURE_DATE, SortingOrder.ASCENDING),		// departure date asc
		new OffersSortingOption(SortingCriterion.DEPARTURE_DATE, SortingOrder.DESCENDING),		// departure date desc
		new OffersSortingOption(SortingCriterion.PERIOD, SortingOrder.ASCENDING),				// period asc
		new OffersSortingOption(SortingCriterion.PERIOD, SortingOrder.DESCENDING),				// period desc
	};

	private static final SortingOption OFFERS_DEFAULT_OPTION = OFFERS_POSSIBLE_OPTIONS[0];

	/**
	 * Creates the options with the default option selected.
	 */
	public OffersSortingOptions(){
		super(OFFERS_DEFAULT_OPTION);
	}

	public OffersSortingOptions(final SortingOption selectedOption) {
		// Selecting the default first means that a null argument, or an option of another
		// SortingOption type, leaves price ascending selected, because instanceof is false for
		// both.
		super(OFFERS_DEFAULT_OPTION);
		// Make sure a valid sort option is selected
		if (selectedOption instanceof OffersSortingOption) {
			setSelectedOption(selectedOption);
		}
	}

	public static SortingOption[] getPossibleOptions() {
		// create a defensive array by copying
		return Arrays.copyOf(OFFERS_POSSIBLE_OPTIONS, OFFERS_POSSIBLE_OPTIONS.length);
	}

	public static SortingOption getDefaultSortingOption() {
		return new OffersSortingOption(
				OFFERS_DEFAULT_OPTION.getCriterion(),
				OFFERS_DEFAULT_OPTION.getOrder());
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		PaperParcelOffersSortingOptions.writeToParcel(this, dest, flags);
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OffersSortingOptions)) {
			return false;
		}
		if (!((OffersSortingOptions) o).canEqual(this)) {
			return false;
		}
		return super.equals(o);
	}

	@Override
	protected boolean canEqual(final Object o) {
		return o instanceof OffersSortingOptions;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "OffersSortingOptions()";
	}

	public static final Parcelable.Creator<OffersSortingOptions> CREATOR =
			PaperParcelOffersSortingOptions.CREATOR;
}
