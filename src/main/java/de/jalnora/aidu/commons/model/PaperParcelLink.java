/*
 * Writes a Link as two strings, url then title, and rebuilds it by reading them in that order and
 * setting them on a new Link.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLink {

	private PaperParcelLink() {
	}

	static void writeToParcel(Link value, android.os.Parcel dest, int flags) {
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
	}

	static final Parcelable.Creator<Link> CREATOR =
			new Parcelable.Creator<Link>() {
				@Override
				public Link createFromParcel(Parcel source) {
					// Both fields are strings, so swapping these reads would not fail but would
					// exchange url and title.
					String url_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					String title_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					Link value = new Link();
					value.setUrl(url_);
					value.setTitle(title_);
					return value;
				}

				@Override
				public Link[] newArray(int size) {
					return new Link[size];
				}
			};
}
