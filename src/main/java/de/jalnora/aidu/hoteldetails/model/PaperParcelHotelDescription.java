/*
 * Packs a HotelDescription into four parcel strings in the order organizer, language, snippet,
 * description, and unpacks them in the same order into a fresh object through its setters.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

/**
 * Parcel reading and writing for HotelDescription.
 */
final class PaperParcelHotelDescription {
	static final Creator<HotelDescription> CREATOR =
			new Creator<HotelDescription>() {
				@Override
				public HotelDescription createFromParcel(final Parcel in) {
					// The organizer is read as a plain string here, not as an Organizer object.
					final String _organizer = STRING_ADAPTER.readFromParcel(in);
					final String _language = STRING_ADAPTER.readFromParcel(in);
					final String _snippet = STRING_ADAPTER.readFromParcel(in);
					final String _description = STRING_ADAPTER.readFromParcel(in);
					HotelDescription mValue = new HotelDescription();
					mValue.setOrganizer(_organizer);
					mValue.setLanguage(_language);
					mValue.setSnippet(_snippet);
					mValue.setDescription(_description);
					return mValue;
				}

				@Override
				public HotelDescription[] newArray(final int size) {
					return new HotelDescription[size];
				}
			};

	private PaperParcelHotelDescription() {}

	static void writeToParcel(final HotelDescription mValue, final Parcel out, final int flags) {
		// Each getter result is written in sequence; the creator above depends on this exact
		// order, since all four values share the same type and a reordering would go unnoticed.
		STRING_ADAPTER.writeToParcel(mValue.getOrganizer(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getLanguage(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getSnippet(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getDescription(), out, flags);
	}
}
