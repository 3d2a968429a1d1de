/*
 * Moves a SessionIdWrapper's single session id string through a Parcel: writeToParcel stores it,
 * and the creator reads it into a fresh wrapper via setSessionId.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSessionIdWrapper {

	private PaperParcelSessionIdWrapper() {
	}

	static void writeToParcel(SessionIdWrapper value, android.os.Parcel dest, int flags) {
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSessionId(), dest, flags);
	}

	static final Parcelable.Creator<SessionIdWrapper> CREATOR =
			new Parcelable.Creator<SessionIdWrapper>() {
				@Override
				public SessionIdWrapper createFromParcel(Parcel source) {
					// Any field added later must be written and read at the same position as this
					// one.
					String sessionId_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					SessionIdWrapper value = new SessionIdWrapper();
					value.setSessionId(sessionId_);
					return value;
				}

				@Override
				public SessionIdWrapper[] newArray(int size) {
					return new SessionIdWrapper[size];
				}
			};
}
