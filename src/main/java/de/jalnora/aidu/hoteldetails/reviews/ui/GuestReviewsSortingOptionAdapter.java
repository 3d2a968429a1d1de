/*
 * Spinner adapter offering every SortingOption, labelled from each option's string resource. The
 * order of the list gives the position-to-ordinal match that GuestReviewsHeader relies on.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.graphics.Color;

import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;
import de.jalnora.commons.ui.adapters.SimpleSpinnerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuestReviewsSortingOptionAdapter extends SimpleSpinnerAdapter<SortingOption> {

	public GuestReviewsSortingOptionAdapter(Context context, int fontSize) {
		// The font size comes from the caller, and the text colour is fixed to black.
		super(context, createOptionList(), fontSize, Integer.valueOf(Color.BLACK));
	}

	@Override
	protected CharSequence getLabel(SortingOption item) {
		// Resolves the option's labelResId through the context's resources.
		return context.getResources().getString(item.labelResId);
	}
	
	private static List<SortingOption> createOptionList() {
		// A mutable copy of values() in declaration order, so position n holds the option with
		// ordinal n.
		return new ArrayList<SortingOption>(Arrays.asList(SortingOption.values()));
	}
}
