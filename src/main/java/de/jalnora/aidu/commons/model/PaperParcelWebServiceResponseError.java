/*
 * Parcels a WebServiceResponseError as an int code, message and relate strings, and an optional
 * string-to-string data map, then restores them in that order onto a new instance via setters. The
 * map adapter is defined once and used on both paths.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWebServiceResponseError {

	private PaperParcelWebServiceResponseError() {
	}

	/**
	 * Encodes each map entry with the string adapter for both key and value.
	 */
	static final paperparcel.TypeAdapter<java.util.Map<String, String>> STRING_STRING_MAP_ADAPTER =
			new paperparcel.internal.MapAdapter<String, String>(
					StaticAdapters.STRING_ADAPTER,
					StaticAdapters.STRING_ADAPTER);

	static void writeToParcel(WebServiceResponseError value, android.os.Parcel dest, int flags) {
		dest.writeInt(value.getCode());
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRelate(), dest, flags);
		// The data map may be null; writeNullable records that so readNullable can return null.
		Utils.writeNullable(value.getData(), dest, flags, STRING_STRING_MAP_ADAPTER);
	}

	static final Parcelable.Creator<WebServiceResponseError> CREATOR =
			new Parcelable.Creator<WebServiceResponseError>() {
				@Override
				public WebServiceResponseError createFromParcel(Parcel source) {
					// Reads follow the write order: code, message, relate, data.
					int code_ = source.readInt();
					String message_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					String relate_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					java.util.Map<String, String> data_ = Utils.readNullable(source, STRING_STRING_MAP_ADAPTER);
					WebServiceResponseError value = new WebServiceResponseError();
					value.setCode(code_);
					value.setMessage(message_);
					value.setRelate(relate_);
					value.setData(data_);
					return value;
				}

				@Override
				public WebServiceResponseError[] newArray(int size) {
					return new WebServiceResponseError[size];
				}
			};
}
