package de.jalnora.aidu.regions.ui;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.Price;
import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.commons.strings.Strings;

/**
 * The ui component for a region list item.
 */
public abstract class RegionsListItemView extends RelativeLayout {
	/**
	 * A space string.
	 */
	private static final String SPACE = " ";

	/**
	 * The name textview.
	 */
	TextView tvName;

	/**
	 * The price textview.
	 */
	TextView tvPrice;

	/**
	 * The hotel count textview.
	 */
	TextView tvHotelCount;

	/**
	 * Standard constructor.
	 * 
	 * @param context
	 *            The context.
	 */
	public RegionsListItemView(Context context) {
		super(context);
	}

	/**
	 * Set the region name.
	 * 
	 * @param regionName
	 *            The region name.
	 */
	public void setRegionName(String regionName) {
		tvName.setText(regionName);
	}

	/**
	 * Display the price.
	 * 
	 * @param price
	 *            The price.
	 */
	public void setPrice(Price price) {
		// The currency string goes through Currency.fromString and only its label is shown. price
		// must not be null.
		tvPrice.setText(Strings.formatPrice(price.getValue(),
				Currency.fromString(price.getCurrency()).getLabel()));
	}

	/**
	 * Display the number of hotels.
	 * 
	 * @param hotelCount
	 *            The hotel count.
	 */
	public void setHotelCount(int hotelCount) {
		// The plural form is chosen by hotelCount and the number is put in front of it. For
		// example, 3 gives "3 " followed by the plural text for 3.
		String quantityString = getContext().getResources().getQuantityString(
				R.plurals.hotels, hotelCount);
		tvHotelCount.setText(hotelCount + SPACE + quantityString);
	}


}
