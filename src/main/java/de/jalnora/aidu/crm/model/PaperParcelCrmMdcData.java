/*
 * Parcels CrmMdcData field by field: writeToParcel writes the email and then the source type, and
 * the creator reads them back in that same order to rebuild the object through its constructor.
 */
package de.jalnora.aidu.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCrmMdcData {
  private PaperParcelCrmMdcData() {
  }

  /**
   * One shared adapter for the enum, used by both the read and the write path.
   */
  static final TypeAdapter<CrmTrackingSourceType> CRM_TRACKING_SOURCE_TYPE_ENUM_ADAPTER = new EnumAdapter<CrmTrackingSourceType>(CrmTrackingSourceType.class);

  static final Parcelable.Creator<CrmMdcData> CREATOR = new Parcelable.Creator<CrmMdcData>() {
    @Override
    public CrmMdcData createFromParcel(Parcel source) {
      // Reads must mirror writeToParcel exactly; swapping these two lines would misread the
      // parcel.
      String eMail = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      CrmTrackingSourceType sourceType = Utils.readNullable(source, CRM_TRACKING_SOURCE_TYPE_ENUM_ADAPTER);

      return new CrmMdcData(eMail, sourceType);
    }

    @Override
    public CrmMdcData[] newArray(int size) {
      return new CrmMdcData[size];
    }
  };

  static void writeToParcel(CrmMdcData value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEMail(), dest, flags);
    Utils.writeNullable(value.getSourceType(), dest, flags, CRM_TRACKING_SOURCE_TYPE_ENUM_ADAPTER);
  }
}
