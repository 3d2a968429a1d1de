/*
 * Parcels a ShareInformation as url, subject and share action type, then rebuilds it with the
 * three-argument constructor in that order. The action type is an enum handled by an enum adapter
 * and may be null.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelShareInformation {

	private PaperParcelShareInformation() {
	}

	/**
	 * Converts ShareActionType constants to and from the parcel; the same instance serves the
	 * write and read paths.
	 */
	static final paperparcel.TypeAdapter<de.jalnora.aidu.tracking.ShareActionType> SHARE_ACTION_TYPE_ENUM_ADAPTER =
			new paperparcel.internal.EnumAdapter<de.jalnora.aidu.tracking.ShareActionType>(de.jalnora.aidu.tracking.ShareActionType.class);

	static void writeToParcel(ShareInformation value, android.os.Parcel dest, int flags) {
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubject(), dest, flags);
		// Only the action type gets a null marker; url and subject go straight to the string
		// adapter.
		Utils.writeNullable(value.getActionType(), dest, flags, SHARE_ACTION_TYPE_ENUM_ADAPTER);
	}

	static final Parcelable.Creator<ShareInformation> CREATOR =
			new Parcelable.Creator<ShareInformation>() {
				@Override
				public ShareInformation createFromParcel(Parcel source) {
					String url_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					String subject_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					de.jalnora.aidu.tracking.ShareActionType actionType_ = Utils.readNullable(source, SHARE_ACTION_TYPE_ENUM_ADAPTER);
					// Constructor parameters are url, subject, actionType, the same order as the
					// reads.
					ShareInformation value = new ShareInformation(url_, subject_, actionType_);
					return value;
				}

				@Override
				public ShareInformation[] newArray(int size) {
					return new ShareInformation[size];
				}
			};
}
