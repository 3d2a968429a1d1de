/*
 * Writes a Feedback into a Parcel and rebuilds it, one field at a time in a fixed order: grades as
 * an int, then eight strings through STRING_ADAPTER. createFromParcel must read in exactly the
 * order writeToParcel writes. Adding or reordering a field on one side only would shift every
 * later value.
 */
package de.jalnora.aidu.feedback.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelFeedback {
  private PaperParcelFeedback() {}

  static void writeToParcel(Feedback value,
      Parcel parcel,
      int flags) {
        parcel.writeInt(value.getGrades());
        STRING_ADAPTER.writeToParcel(value.getAppVersion(), parcel, flags);
        STRING_ADAPTER.writeToParcel(value.getMessageText(), parcel, flags);
        STRING_ADAPTER.writeToParcel(value.getMessage(), parcel, flags);
        STRING_ADAPTER.writeToParcel(value.getMail(), parcel, flags);
        STRING_ADAPTER.writeToParcel(value.getManufacturer(), parcel, flags);
        STRING_ADAPTER.writeToParcel(value.getDeviceVersion(), parcel, flags);
        STRING_ADAPTER.writeToParcel(value.getDevice(), parcel, flags);
        STRING_ADAPTER.writeToParcel(value.getOsVersion(), parcel, flags);
      }

  static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
    @Override
    public Feedback createFromParcel(Parcel parcel) {
      int grades__ = parcel.readInt();
      String appVersion__ = STRING_ADAPTER.readFromParcel(parcel);
      String messageText__ = STRING_ADAPTER.readFromParcel(parcel);
      String message__ = STRING_ADAPTER.readFromParcel(parcel);
      String mail__ = STRING_ADAPTER.readFromParcel(parcel);
      String manufacturer__ = STRING_ADAPTER.readFromParcel(parcel);
      String deviceVersion__ = STRING_ADAPTER.readFromParcel(parcel);
      String device__ = STRING_ADAPTER.readFromParcel(parcel);
      String osVersion__ = STRING_ADAPTER.readFromParcel(parcel);
      // The new Feedback first holds the current Build device values from its field initializers,
      // and the setters below overwrite them with the parcelled values.
      Feedback value = new Feedback();
      value.setGrades(grades__);
      value.setAppVersion(appVersion__);
      value.setMessageText(messageText__);
      value.setMessage(message__);
      value.setMail(mail__);
      value.setManufacturer(manufacturer__);
      value.setDeviceVersion(deviceVersion__);
      value.setDevice(device__);
      value.setOsVersion(osVersion__);
      return value;
    }

    @Override
    public Feedback[] newArray(int size) {
      return new Feedback[size];
    }
  };
}
