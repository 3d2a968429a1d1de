/*
 * Marks a criterion and order pair as an offers sort option; it adds nothing to the state held by
 * SortingOption beyond its own type and Parcel code.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.SortingCriterion;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.commons.model.SortingOrder;

import paperparcel.PaperParcel;

/**
 * Sorting option for offers.
 */
@PaperParcel
public class OffersSortingOption extends SortingOption {

	/**
	 * creates a sorting option
	 *
	 * @param criterion
	 *            sorting criterion, e.g. price
	 * @param order
	 *            order of the sort, e.g. ascending
	 */
	public OffersSortingOption(final SortingCriterion criterion, final SortingOrder order) {
		super(criterion, order);
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		PaperParcelOffersSortingOption.writeToParcel(this, dest, flags);
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OffersSortingOption)) {
			return false;
		}
		// Asks the other object whether it accepts this one, so equality stays symmetric when a
		// subclass narrows canEqual; the inherited state is compared only after both type checks
		// pass.
		if (!((OffersSortingOption) o).canEqual(this)) {
			return false;
		}
		return super.equals(o);
	}

	@Override
	protected boolean canEqual(final Object o) {
		return o instanceof OffersSortingOption;
	}

	@Override
	public int hashCode() {
		// Delegates to the superclass, matching equals, which compares only inherited state once
		// the types agree.
		return super.hashCode();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "OffersSortingOption()";
	}

	public static final Parcelable.Creator<OffersSortingOption> CREATOR =
			PaperParcelOffersSortingOption.CREATOR;
}
