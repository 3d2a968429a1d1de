package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import de.jalnora.aidu.favorites.FavoritesManager;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.strings.Strings;

import org.greenrobot.eventbus.EventBus;

/**
 * Base view for items in the favorites list
 */
public class FavoritesBaseItemView extends FrameLayout {

	/**
	 * Separator used in the subtitle
	 */
	private static final String COMMA_SEPARATOR = ", ";

	/**
	 * Favorites manager
	 */
	FavoritesManager favoritesManager;

	/**
	 * current hotelId
	 */
	protected int hotelId;

	/**
	 * EventBus for communication
	 */
	protected EventBus eventBus = EventBus.getDefault();

	/**
	 * @param context the current context
	 */
	public FavoritesBaseItemView(Context context) {
		super(context);
	}

	/**
	 * @param context the current context
	 * @param attrs   the {@link android.util.AttributeSet}
	 */
	public FavoritesBaseItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param context      the current context
	 * @param attrs        the {@link android.util.AttributeSet}
	 * @param defStyleAttr the style attribute
	 */
	public FavoritesBaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * @param context      the current context
	 * @param attrs        the {@link android.util.AttributeSet}
	 * @param defStyleAttr the style attribute
	 * @param defStyleRes  the style resource
	 */
	public FavoritesBaseItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * gets the representation of hotel that we show in list with favorite hotels
	 *
	 * @param cursor       the item in the list
	 * @param searchParams the original search parameters
	 * @return the name of the hotel and the location description
	 */
	protected Spannable getHotelNameSpan(Cursor cursor, SearchParams searchParams) {
		// NAME, CITY and COUNTRY must be columns of the cursor. hotelName must be non-null, since
		// its length() is used for the span bounds below.
		String hotelName = cursor.getString(cursor.getColumnIndex("NAME"));
		String city = cursor.getString(cursor.getColumnIndex("CITY"));
		String country = cursor.getString(cursor.getColumnIndex("COUNTRY"));
		// A stored literal "null" counts as a missing country, the same as a real null, and
		// becomes "".
		if (country != null && !country.equals("null")) {
			country = country.trim();
		} else {
			country = "";
		}
		String destination = "";
		// Region names of two characters or fewer are left out of the location line.
		if (searchParams != null && searchParams.getDestination() != null &&
				searchParams.getDestination().getRegionName() != null &&
				searchParams.getDestination().getRegionName().length() > 2
					) {
			destination = searchParams.getDestination().getRegionName().trim();
		}

		// Parts are joined with ", " in the order city, destination, country. The joiner is set to
		// be distinct, case-insensitive and to skip empty parts.
		String hotelLocation = Strings.join(city, destination, country).distinct().ignoreCase().skipEmpty().on(COMMA_SEPARATOR);
		SpannableString location = new SpannableString(String.format("%s\n%s", hotelName, hotelLocation));
		// The small span starts at hotelName.length(), so it covers the newline and the whole
		// location. Example: name "Aqua" (4) and location "Rome, Italy" (11) give length 16. Bold
		// covers 0..4 and 75% size covers 4..16.
		location.setSpan(new RelativeSizeSpan(0.75f), hotelName.length(), location.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		location.setSpan(new StyleSpan(Typeface.BOLD), 0, hotelName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return location;
	}

	/**
	 *
	 * @return the currently shown hotelId
	 */
	public int getHotelId() {
		return this.hotelId;
	}

}
