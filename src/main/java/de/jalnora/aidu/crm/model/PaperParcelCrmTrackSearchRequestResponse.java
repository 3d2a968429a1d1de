/*
 * Parcels CrmTrackSearchRequestResponse, which has no fields: writing adds nothing to the parcel,
 * and reading consumes nothing and returns a fresh instance.
 */
package de.jalnora.aidu.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelCrmTrackSearchRequestResponse {
  private PaperParcelCrmTrackSearchRequestResponse() {
  }

  static final Parcelable.Creator<CrmTrackSearchRequestResponse> CREATOR = new Parcelable.Creator<CrmTrackSearchRequestResponse>() {
    @Override
    public CrmTrackSearchRequestResponse createFromParcel(Parcel source) {
      return new CrmTrackSearchRequestResponse();
    }

    @Override
    public CrmTrackSearchRequestResponse[] newArray(int size) {
      return new CrmTrackSearchRequestResponse[size];
    }
  };

  /**
   * Empty because there is no state to write; createFromParcel matches this by reading nothing.
   */
  static void writeToParcel(CrmTrackSearchRequestResponse value, Parcel dest, int flags) {
  }
}
