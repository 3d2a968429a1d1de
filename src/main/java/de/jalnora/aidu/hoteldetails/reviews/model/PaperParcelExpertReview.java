/*
 * Parcels an ExpertReview as three strings in a fixed order (title, text, conclusion). The creator
 * reads them back in that order and applies them through setters on a fresh instance.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelExpertReview {
  static final Creator<ExpertReview> CREATOR = new Creator<ExpertReview>() {
    @Override
    public ExpertReview createFromParcel(Parcel source) {
      String title = STRING_ADAPTER.readFromParcel(source);
      String text = STRING_ADAPTER.readFromParcel(source);
      String conclusion = STRING_ADAPTER.readFromParcel(source);

      ExpertReview ref = new ExpertReview();
      ref.setTitle(title);
      ref.setText(text);
      ref.setConclusion(conclusion);
      return ref;
    }

    @Override
    public ExpertReview[] newArray(int size) {
      return new ExpertReview[size];
    }
  };

  private PaperParcelExpertReview() {
  }

  /**
   * The string adapter handles null values, so missing text fields stay null after unparceling.
   */
  static void writeToParcel(ExpertReview value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getConclusion(), dest, flags);
  }
}
