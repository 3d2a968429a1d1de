/*
 * Parcels CrmTrackingResponse as a single string, the tracking id, written by writeToParcel and
 * read back by the creator, which builds the object with its no-argument constructor and then sets
 * the id.
 */
package de.jalnora.aidu.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCrmTrackingResponse {
  private PaperParcelCrmTrackingResponse() {
  }

  static final Parcelable.Creator<CrmTrackingResponse> CREATOR = new Parcelable.Creator<CrmTrackingResponse>() {
    @Override
    public CrmTrackingResponse createFromParcel(Parcel source) {
      String trackingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      CrmTrackingResponse value = new CrmTrackingResponse();
      value.setTrackingId(trackingId);
      return value;
    }

    @Override
    public CrmTrackingResponse[] newArray(int size) {
      return new CrmTrackingResponse[size];
    }
  };

  /**
   * Only the tracking id is written, so this must stay in step with createFromParcel if fields are
   * added.
   */
  static void writeToParcel(CrmTrackingResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTrackingId(), dest, flags);
  }
}
