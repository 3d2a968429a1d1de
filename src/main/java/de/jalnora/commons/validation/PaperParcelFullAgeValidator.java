/*
 * Writes and reads a FullAgeValidator on an Android Parcel as a nullable reference date, then the
 * minimum age, then the error message id. The creator must read the fields in exactly the order
 * writeToParcel writes them.
 */
package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.paperparcel.DateAdapter;

import java.util.Date;

import paperparcel.internal.Utils;

final class PaperParcelFullAgeValidator {
  static final Parcelable.Creator<FullAgeValidator> CREATOR =
      new Parcelable.Creator<FullAgeValidator>() {
        @Override
        public FullAgeValidator createFromParcel(Parcel source) {
          Date reference = Utils.readNullable(source, DateAdapter.INSTANCE);
          final int tempMinAge = source.readInt();
          final int errorMessageResourceId = source.readInt();
          final FullAgeValidator target = new FullAgeValidator(reference, errorMessageResourceId);
          // The constructor sets the age to 18, so the parcelled minimum age is applied afterwards
          // through the setter to keep the written value intact.
          target.setMinAge(tempMinAge);
          return target;
        }

        @Override
        public FullAgeValidator[] newArray(int size) {
          return new FullAgeValidator[size];
        }
      };

  private PaperParcelFullAgeValidator() {
  }

  static void writeToParcel(FullAgeValidator target, Parcel dest, int flags) {
    Utils.writeNullable(target.getReference(), dest, flags, DateAdapter.INSTANCE);
    dest.writeInt(target.getMinAge());
    dest.writeInt(target.getErrorMessageResourceId());
  }
}
