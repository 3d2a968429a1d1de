package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.util.DateFormatter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Zeigt die wichtigsten Suchparameter der Hotelsuche an.
 */
public class SearchParamsBar extends LinearLayout {

	/**
	 * One key is shared by registration and dispatch; handlers receive the new height as an
	 * Integer.
	 */
	private static final String HEIGHT_CHANGED_EVENT = "HEIGHT_CHANGED_EVENT";

	/** konstante für Anzahl-Darstellung */
	private static final String AMOUNT_SYMBOL = "x";

	/** Label für den Aufenthaltsort*/
	TextView tvName;

	/** Label für den Aufenthaltszeitraum */
	TextView tvPeriod;

	/** Label für den Zimmertyp */
	TextView tvRoomType;

	/** Bild für die Hotelkategorie */
	RatingBar vHotelCategory;

	/** Label für die Anzahl der Erwachsenen */
	TextView tvAdultCount;

	/** Label für die Anzahl der Kinder */
	TextView tvChildCount;

	/** ImageView für Kindsymbol */
	ImageView ivChildIcon;

	/**
	 * Handlers stay registered until removeAllHandlers() is called.
	 */
	private EventDispatcher dispatcher = new EventDispatcher();

	/**
	 * Constructors leave the view fields unset; setters work only after a subclass has assigned
	 * them, otherwise they dereference null.
	 */
	public SearchParamsBar(Context context) {
		super(context);
	}

	public SearchParamsBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchParamsBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * @param location
	 *            Name der Ortschaft
	 */
	public void setLocation(final String location) {
		tvName.setText(location);
	}

	/**
	 * @param from
	 *            Reisezeitraum von
	 * @param to
	 *            Reisezeitraum bis
	 */
	public void setPeriod(final Calendar from, final Calendar to) {
		// Always formatted with the German locale, whatever the device locale is.
		final String period = DateFormatter.formatDateRange(from, to, Locale.GERMANY);
		tvPeriod.setText(period);

	}

	/**
	 * @param roomType
	 *            Kurzbezeichnung für Zimmertyp
	 * @param rooms
	 *            Liste der verfügbaren Zimmertypen
	 */
	public void setRoomType(final String roomType, final List<NameValuePair> rooms) {

		// rooms must not be null. If no value matches, the label keeps its previous text; if
		// several match, the last match wins.
		for (final NameValuePair room : rooms) {

			if (room.getValue() != null && room.getValue().equals(roomType)) {
				tvRoomType.setText(room.getName());
			}
		}
	}

	/**
	 * Sterne-Bild gemäß der Hotelkategorie.
	 * 
	 * @param hotelCategory
	 *            Kategorie des Hotels
	 */
	public void setHotelCategory(final int hotelCategory) {
		vHotelCategory.setCount(hotelCategory);
	}

	/**
	 * @param adults
	 *            Anzahl der Erwachsenen
	 */
	public void setAdultCount(final int adults) {
		setPassengerCount(tvAdultCount, adults);
	}

	/**
	 * @param children
	 *            Anzahl der Kinder
	 */
	public void setChildCount(final int children) {
		// Zero or a negative count hides the label and icon with GONE, so they take no space; the
		// count text is still set.
		final boolean areChildrenAdded = children > 0;
		setChildCountViewsVisibility(areChildrenAdded);
		setPassengerCount(tvChildCount, children);
	}

	/**
	 * Fügt einen EventHandler für das Event hinzu, welches ausgelöst wird, wenn die Höhe der {@link SearchParamsBar}
	 * neu gesetzt wurde.
	 */
	public void setHeightChangedHandler(EventHandler handler) {
		dispatcher.addEventHandler(HEIGHT_CHANGED_EVENT, handler);
	}

	/**
	 * Entfernt alle EventHandler aus dem internen {@link EventDispatcher} Objekt.
	 */
	public void removeAllHandlers() {
		dispatcher.clearHandlers();
	}

	/**
	 * Adults then show "x0" and the child views are hidden.
	 */
	protected void setDefaultValues() {
		setAdultCount(0);
		setChildCount(0);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Fires on every size change, including the first layout. Only the height is passed, even
		// when only the width changed.
		dispatcher.dispatchEvent(HEIGHT_CHANGED_EVENT, Integer.valueOf(h));
	}

	/**
	 * Setzt Textansicht für Anzahl der Reisenden.
	 * 
	 * @param tv
	 *            Passender Textview Verweis: tvAdult - für die Anzahl Erwachsenen, analog für tvChild
	 * @param amountPassengers
	 *            Anzahl Erwachsenen bzw. Kinder
	 */
	private void setPassengerCount(TextView tv, final int amountPassengers) {
		// For example, 2 becomes "x2".
		tv.setText(AMOUNT_SYMBOL + amountPassengers);
	}

	/**
	 * Setzt Sichtbarkeit der Elemente, welche für Kinderdarstellung zuständig sind.
	 * 
	 * @param areChildrenAdded
	 *            Boolean, ob Kinder hinzugefügt wurden.
	 */
	private void setChildCountViewsVisibility(final boolean areChildrenAdded) {
		int visibility = areChildrenAdded ? View.VISIBLE : View.GONE;
		tvChildCount.setVisibility(visibility);
		ivChildIcon.setVisibility(visibility);
	}
}
