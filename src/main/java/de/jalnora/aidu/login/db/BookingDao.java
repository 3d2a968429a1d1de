/*
 * Maps Booking objects to rows of the BOOKING table and back, on top of the PersonDao and Dao
 * base. Storing a booking first flags it as modified, deletes stored bookings with the same given
 * name and surname, and trims the table to the most recent rows by LAST_MODIFIED before the base
 * class writes it. getRecentBookings returns rows newest first.
 */
package de.jalnora.aidu.login.db;

import android.content.ContentValues;
import android.database.Cursor;

import de.jalnora.aidu.login.model.Booking;
import de.jalnora.aidu.login.model.Salutation;

import java.util.List;
import java.util.Locale;

public class BookingDao extends PersonDao<Booking> {

	@Override
	public void store(Booking booking) {
		// Done before the row values are built, so the stored LAST_MODIFIED reflects the modified
		// state.
		booking.setWasModified();
		// Removing the earlier booking of the same person first keeps it from counting toward the
		// row limit checked next.
		checkDoubleEntries(booking);
		removeSurplusEntries(BookingTable.COLUMN_LAST_MODIFIED);
		super.store(booking);
	}

	public List<Booking> getRecentBookings() {
		return getAll(orderBy(BookingTable.COLUMN_LAST_MODIFIED).desc());
	}

	@Override
	protected ContentValues createContentValues(Booking booking) {
		ContentValues values = new ContentValues();

		// Stored as the enum ordinal, so reordering the Salutation constants would change what
		// existing rows read back as; a null salutation throws here.
		values.put(BookingTable.COLUMN_SALUTATION, booking.getSalutation().ordinal());
		values.put(BookingTable.COLUMN_GIVEN_NAME, booking.getGivenName());
		values.put(BookingTable.COLUMN_SURNAME, booking.getSurname());
		values.put(BookingTable.COLUMN_PHONE_NUMBER, booking.getPhone());
		values.put(BookingTable.COLUMN_ADRESS, booking.getStreet());
		values.put(BookingTable.COLUMN_HOUSE_NUMBER, booking.getStreetNumber());
		values.put(BookingTable.COLUMN_ZIP_CODE, booking.getZipCode());
		values.put(BookingTable.COLUMN_TOWN, booking.getCity());
		values.put(BookingTable.COLUMN_COUNTRY, booking.getCountry());
		values.put(BookingTable.COLUMN_MAIL, booking.getEmail());
		values.put(BookingTable.COLUMN_LAST_MODIFIED, dateToLong(booking.getLastModified()));

		return values;
	}

	@Override
	protected Booking createObjectFromCursor(Cursor cursor) {
		Booking booking = new Booking();
		booking.setSalutation(getEnum(cursor, BookingTable.COLUMN_SALUTATION, Salutation.class));
		booking.setGivenName(getString(cursor, BookingTable.COLUMN_GIVEN_NAME));
		booking.setSurname(getString(cursor, BookingTable.COLUMN_SURNAME));
		booking.setPhone(getString(cursor, BookingTable.COLUMN_PHONE_NUMBER));
		booking.setStreet(getString(cursor, BookingTable.COLUMN_ADRESS));
		booking.setStreetNumber(getString(cursor, BookingTable.COLUMN_HOUSE_NUMBER));
		booking.setZipCode(getString(cursor, BookingTable.COLUMN_ZIP_CODE));
		booking.setCity(getString(cursor, BookingTable.COLUMN_TOWN));
		booking.setCountry(getString(cursor, BookingTable.COLUMN_COUNTRY));
		booking.setEmail(getString(cursor, BookingTable.COLUMN_MAIL));
		booking.setLastModified(getDate(cursor, BookingTable.COLUMN_LAST_MODIFIED));
		return booking;
	}

	private void checkDoubleEntries(Booking booking) {
		// Every stored booking is compared, so a name match found anywhere in the table is
		// deleted, not just the first.
		for (Booking storedBooking : getRecentBookings()) {
			compareAndRemoveBooking(booking, storedBooking);
		}
	}

	private void compareAndRemoveBooking(Booking newBooking, Booking recBooking) {
		// Names are compared case-insensitively in the default locale, e.g. "anna" and "ANNA"
		// match; a null given name or surname throws.
		Locale locale = Locale.getDefault();
		String recName = recBooking.getGivenName().toLowerCase(locale);
		String newName = newBooking.getGivenName().toLowerCase(locale);

		if (recName.equals(newName)
				&& recBooking.getSurname().toLowerCase(locale).equals(newBooking.getSurname().toLowerCase(locale))) {
			remove(recBooking);
		}
	}

	@Override
	protected String getTableName() {
		return BookingTable.TABLE_NAME;
	}
}
