/*
 * Writes and reads a MinAgeValidator on an Android Parcel as a nullable reference date, then the
 * minimum age, then the error message id. The creator reads in that same order and passes all
 * three to the constructor.
 */
package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.paperparcel.DateAdapter;

import java.util.Date;

import paperparcel.internal.Utils;

final class PaperParcelMinAgeValidator {
  static final Parcelable.Creator<MinAgeValidator> CREATOR = new Parcelable.Creator<MinAgeValidator>() {
    @Override
    public MinAgeValidator createFromParcel(Parcel source) {
      // Reads the marker written by Utils.writeNullable ahead of the date, so a null reference
      // comes back as null.
      Date reference = Utils.readNullable(source, DateAdapter.INSTANCE);
      final int minAge = source.readInt();
      final int errorMessageResourceId = source.readInt();
      final MinAgeValidator target = new MinAgeValidator(reference, minAge, errorMessageResourceId);
      return target;
    }

    @Override
    public MinAgeValidator[] newArray(int size) {
      return new MinAgeValidator[size];
    }
  };

  private PaperParcelMinAgeValidator() {
  }

  static void writeToParcel(MinAgeValidator target, Parcel dest, int flags) {
    Utils.writeNullable(target.getReference(), dest, flags, DateAdapter.INSTANCE);
    dest.writeInt(target.getMinAge());
    dest.writeInt(target.getErrorMessageResourceId());
  }
}
