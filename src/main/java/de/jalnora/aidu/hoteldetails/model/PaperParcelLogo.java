/*
 * Writes a Logo as its base64 image string, its image type, then width and height as ints, and
 * reads them back in that order into a new Logo through its setters. The type is the ImageType
 * enum nested in Organizer, carried by an EnumAdapter.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

/**
 * Parcel reading and writing for Logo.
 */
final class PaperParcelLogo {
	static final TypeAdapter<Organizer.ImageType> ORGANIZER__IMAGE_TYPE_ENUM_ADAPTER =
			new EnumAdapter<>(Organizer.ImageType.class);

	static final Creator<Logo> CREATOR =
			new Creator<Logo>() {
				@Override
				public Logo createFromParcel(final Parcel in) {
					final String _b64image = STRING_ADAPTER.readFromParcel(in);
					// The type is the only non-string object field, so it goes through
					// readNullable; width and height are primitive ints and are read directly.
					final Organizer.ImageType _type = readNullable(in, ORGANIZER__IMAGE_TYPE_ENUM_ADAPTER);
					final int _width = in.readInt();
					final int _height = in.readInt();
					Logo mValue = new Logo();
					mValue.setB64image(_b64image);
					mValue.setType(_type);
					mValue.setWidth(_width);
					mValue.setHeight(_height);
					return mValue;
				}

				@Override
				public Logo[] newArray(final int size) {
					return new Logo[size];
				}
			};

	private PaperParcelLogo() {}

	@SuppressWarnings("unchecked")
	static void writeToParcel(final Logo mValue, final Parcel out, final int flags) {
		STRING_ADAPTER.writeToParcel(mValue.getB64image(), out, flags);
		writeNullable(mValue.getType(), out, flags, ORGANIZER__IMAGE_TYPE_ENUM_ADAPTER);
		out.writeInt(mValue.getWidth());
		out.writeInt(mValue.getHeight());
	}
}
