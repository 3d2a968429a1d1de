/*
 * Stores the single mailSent flag in a Parcel as an int, 1 for true and 0 for false.
 */
package de.jalnora.aidu.feedback.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelFeedbackResponse {
  private PaperParcelFeedbackResponse() {}

  static void writeToParcel(FeedbackResponse value,
      Parcel parcel,
      int flags) {
        parcel.writeInt(value.isMailSent() ? 1 : 0);
      }

  static final Creator<FeedbackResponse> CREATOR = new Creator<FeedbackResponse>() {
    @Override
    public FeedbackResponse createFromParcel(Parcel parcel) {
      // Only exactly 1 reads back as true. Any other int gives false.
      boolean mailSent__ = parcel.readInt() == 1;
      FeedbackResponse value = new FeedbackResponse();
      value.setMailSent(mailSent__);
      return value;
    }

    @Override
    public FeedbackResponse[] newArray(int size) {
      return new FeedbackResponse[size];
    }
  };
}
