/*
 * Parcels a ValidationResult as index, field name, validity flag and error message resource id,
 * and rebuilds it through a constructor that takes these in a different order.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelValidationResult {

	private PaperParcelValidationResult() {
	}

	static void writeToParcel(ValidationResult value, android.os.Parcel dest, int flags) {
		dest.writeInt(value.getIndex());
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFieldName(), dest, flags);
		// The boolean is stored as an int, 1 for true and 0 for false.
		dest.writeInt(value.isValid() ? 1 : 0);
		dest.writeInt(value.getErrorMessageResourceId());
	}

	static final Parcelable.Creator<ValidationResult> CREATOR =
			new Parcelable.Creator<ValidationResult>() {
				@Override
				public ValidationResult createFromParcel(Parcel source) {
					int index_ = source.readInt();
					String fieldName_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
					// Only exactly 1 yields true; any other stored int reads as false.
					boolean valid_ = (source.readInt() == 1);
					int errorMessageResourceId_ = source.readInt();
					// Reads 3, "email", 1, 0 become fieldName "email", valid true, index 3,
					// resource id 0.
					ValidationResult value = new ValidationResult(fieldName_, valid_, index_, errorMessageResourceId_);
					return value;
				}

				@Override
				public ValidationResult[] newArray(int size) {
					return new ValidationResult[size];
				}
			};
}
