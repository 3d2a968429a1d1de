/*
 * Writes and reads a NotBeforeDateValidator on an Android Parcel as a nullable reference date
 * followed by the error message id. The creator reads in the same order and passes both to the
 * constructor.
 */
package de.jalnora.commons.validation;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.paperparcel.DateAdapter;

import java.util.Date;

import paperparcel.internal.Utils;

final class PaperParcelNotBeforeDateValidator {
  static final Parcelable.Creator<NotBeforeDateValidator> CREATOR =
      new Parcelable.Creator<NotBeforeDateValidator>() {
        @Override
        public NotBeforeDateValidator createFromParcel(Parcel source) {
          Date reference = Utils.readNullable(source, DateAdapter.INSTANCE);
          final int error = source.readInt();
          final NotBeforeDateValidator target = new NotBeforeDateValidator(reference, error);
          return target;
        }

        @Override
        public NotBeforeDateValidator[] newArray(int size) {
          return new NotBeforeDateValidator[size];
        }
      };

  private PaperParcelNotBeforeDateValidator() {
  }

  static void writeToParcel(NotBeforeDateValidator target, Parcel dest, int flags) {
    // Writes a presence marker before the date through DateAdapter, so a null reference
    // round-trips as null and the following int stays aligned.
    Utils.writeNullable(target.getReference(), dest, flags, DateAdapter.INSTANCE);
    dest.writeInt(target.getError());
  }
}
