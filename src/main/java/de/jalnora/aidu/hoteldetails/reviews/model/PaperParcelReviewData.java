/*
 * Converts ReviewData to and from an Android Parcel as a name string followed by three lists of
 * NameValuePair for texts, ratings and questions. All three lists share
 * NAME_VALUE_PAIR_LIST_ADAPTER, built on the element adapter NAME_VALUE_PAIR_PARCELABLE_ADAPTER,
 * so they are written and read the same way. Because the lists have the same type, only their
 * position in the Parcel tells them apart, so writeToParcel and createFromParcel must keep the
 * order name, texts, ratings, questions.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

final class PaperParcelReviewData {
  static final paperparcel.TypeAdapter<de.jalnora.aidu.commons.model.NameValuePair> NAME_VALUE_PAIR_PARCELABLE_ADAPTER =
      new paperparcel.internal.ParcelableAdapter<de.jalnora.aidu.commons.model.NameValuePair>(null);

  @SuppressWarnings("unchecked")
  static final paperparcel.TypeAdapter<java.util.List<de.jalnora.aidu.commons.model.NameValuePair>> NAME_VALUE_PAIR_LIST_ADAPTER =
      new paperparcel.internal.ListAdapter<de.jalnora.aidu.commons.model.NameValuePair>(
          NAME_VALUE_PAIR_PARCELABLE_ADAPTER);

  static final android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.ReviewData> CREATOR =
      new android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.ReviewData>() {
        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.ReviewData createFromParcel(
            android.os.Parcel parcel) {
          java.lang.String name = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // These are three reads through the same adapter, so reordering them would not fail; it
          // would silently put, for example, the ratings list into texts.
          java.util.List<de.jalnora.aidu.commons.model.NameValuePair> texts = paperparcel.internal.Utils.readNullable(parcel, NAME_VALUE_PAIR_LIST_ADAPTER);
          java.util.List<de.jalnora.aidu.commons.model.NameValuePair> ratings = paperparcel.internal.Utils.readNullable(parcel, NAME_VALUE_PAIR_LIST_ADAPTER);
          java.util.List<de.jalnora.aidu.commons.model.NameValuePair> questions = paperparcel.internal.Utils.readNullable(parcel, NAME_VALUE_PAIR_LIST_ADAPTER);
          de.jalnora.aidu.hoteldetails.reviews.model.ReviewData value = new de.jalnora.aidu.hoteldetails.reviews.model.ReviewData();
          value.setName(name);
          value.setTexts(texts);
          value.setRatings(ratings);
          value.setQuestions(questions);
          return value;
        }

        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.ReviewData[] newArray(int size) {
          return new de.jalnora.aidu.hoteldetails.reviews.model.ReviewData[size];
        }
      };

  /**
   * Not instantiable; all of the class's members are static.
   */
  private PaperParcelReviewData() {
  }

  static void writeToParcel(de.jalnora.aidu.hoteldetails.reviews.model.ReviewData value,
      android.os.Parcel dest, int flags) {
    // The name goes first, since createFromParcel reads it before any of the lists.
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    paperparcel.internal.Utils.<java.util.List<de.jalnora.aidu.commons.model.NameValuePair>>writeNullable(value.getTexts(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
    paperparcel.internal.Utils.<java.util.List<de.jalnora.aidu.commons.model.NameValuePair>>writeNullable(value.getRatings(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
    paperparcel.internal.Utils.<java.util.List<de.jalnora.aidu.commons.model.NameValuePair>>writeNullable(value.getQuestions(), dest, flags, NAME_VALUE_PAIR_LIST_ADAPTER);
  }
}
