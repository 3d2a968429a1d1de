/*
 * Parcel serialization for Promotion. writeToParcel writes its six String fields in a fixed order,
 * and CREATOR reads them back in that same order into a fresh Promotion through its setters.
 * Promotion.writeToParcel and Promotion.CREATOR delegate here, so both halves must change
 * together.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPromotion {
  private PaperParcelPromotion() {
  }

  static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
    @Override
    public Promotion createFromParcel(android.os.Parcel source) {
      String title;
      String linkAndroid;
      String clipboardText;
      String imageMobileLandscape;
      String imageMobilePortrait;
      String imageTablet;

      // The reads must follow the write order in writeToParcel exactly, because a Parcel stores no
      // field names. Swapping two lines would silently put, for example, the link into the title.
      title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      linkAndroid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      clipboardText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      imageMobileLandscape = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      imageMobilePortrait = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      imageTablet = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // The object is built with the no-arg constructor and setters, so only these six fields are
      // restored.
      Promotion value = new Promotion();
      value.setTitle(title);
      value.setLinkAndroid(linkAndroid);
      value.setClipboardText(clipboardText);
      value.setImageMobileLandscape(imageMobileLandscape);
      value.setImageMobilePortrait(imageMobilePortrait);
      value.setImageTablet(imageTablet);
      return value;
    }

    @Override
    public Promotion[] newArray(int size) {
      return new Promotion[size];
    }
  };

  /**
   * The order of these writes is the parcel layout that createFromParcel depends on. Add any new
   * field at the same position in both methods.
   */
  static void writeToParcel(Promotion value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLinkAndroid(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getClipboardText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageMobileLandscape(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageMobilePortrait(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageTablet(), dest, flags);
  }
}
