/*
 * Makes the generic web-service response wrapper concrete for an OffersResponse payload and
 * Parcelable through generated PaperParcel code. Its equals checks only the type and never calls
 * super.equals, so any two OffersResponseWrapper instances compare equal. hashCode returns the
 * constant 1 to stay consistent with that, and toString shows no fields.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import paperparcel.PaperParcel;

@PaperParcel
@DoNotObfuscateMembers
public class OffersResponseWrapper extends WebServiceResponseWrapper<OffersResponse> implements Parcelable {

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		PaperParcelOffersResponseWrapper.writeToParcel(this, dest, flags);
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OffersResponseWrapper)) {
			return false;
		}
		return ((OffersResponseWrapper) o).canEqual(this);
	}

	@Override
	protected boolean canEqual(final Object o) {
		return o instanceof OffersResponseWrapper;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public int hashCode() {
		return 1;
	}

	@Override
	public String toString() {
		return "OffersResponseWrapper()";
	}

	public static final Creator<OffersResponseWrapper> CREATOR =
			PaperParcelOffersResponseWrapper.CREATOR;
}
