/*
 * Holds an email address and an optional tracking source type, and moves both across Android
 * parcels by handing writing and creation to PaperParcelCrmMdcData.
 */
package de.jalnora.aidu.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalnora.commons.annotations.DoNotObfuscate;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * Contains email and optionally other setting
 */
@SuppressWarnings("unused")
@DoNotObfuscate
@Getter
@EqualsAndHashCode
@ToString
@PaperParcel
public class CrmMdcData implements Parcelable {

    /**
     * Only the email has a setter, so sourceType can be set only through the constructor.
     */
    @Setter
    private String eMail;
    @Nullable
    private CrmTrackingSourceType sourceType;

    public CrmMdcData(
            @NonNull final String eMail,
            @Nullable final CrmTrackingSourceType sourceType) {
        this.eMail = eMail;
        this.sourceType = sourceType;
    }

    /**
     * Android finds this creator by reflection, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CrmMdcData> CREATOR = PaperParcelCrmMdcData.CREATOR;

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelCrmMdcData.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
