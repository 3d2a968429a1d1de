/*
 * Writes a LeapYearValidator to a Parcel as its single error message id and rebuilds it from that
 * id; the creator and writeToParcel must stay in step.
 */
package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelLeapYearValidator {
  static final Parcelable.Creator<LeapYearValidator> CREATOR =
      new Parcelable.Creator<LeapYearValidator>() {
        @Override
        public LeapYearValidator createFromParcel(Parcel source) {
          final int errorMessageResourceId = source.readInt();
          final LeapYearValidator target = new LeapYearValidator(errorMessageResourceId);
          return target;
        }

        @Override
        public LeapYearValidator[] newArray(int size) {
          // Allocates an array of the requested size for Parcel array reads.
          return new LeapYearValidator[size];
        }
      };

  private PaperParcelLeapYearValidator() {
  }

  static void writeToParcel(LeapYearValidator target, Parcel dest, int flags) {
    dest.writeInt(target.getErrorMessageResourceId());
  }
}
