/*
 * Parcels a MinimumYearValidator as two ints, the error message id first and the minimum year
 * second.
 */
package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelMinimumYearValidator {
  static final Parcelable.Creator<MinimumYearValidator> CREATOR =
      new Parcelable.Creator<MinimumYearValidator>() {
        @Override
        public MinimumYearValidator createFromParcel(Parcel source) {
          final int errorMessageResourceId = source.readInt();
          final int minimumYear = source.readInt();
          // Parcel order differs from constructor order, which takes the minimum year first;
          // swapping either pair would silently exchange the two values.
          final MinimumYearValidator target = new MinimumYearValidator(minimumYear, errorMessageResourceId);
          return target;
        }

        @Override
        public MinimumYearValidator[] newArray(int size) {
          return new MinimumYearValidator[size];
        }
      };

  private PaperParcelMinimumYearValidator() {
  }

  static void writeToParcel(MinimumYearValidator target, Parcel dest, int flags) {
    dest.writeInt(target.getErrorMessageResourceId());
    dest.writeInt(target.getMinimumYear());
  }
}
