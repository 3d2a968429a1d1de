/*
 * Wraps a TravelCalendarResponse in the shared web service response envelope so the whole reply
 * can be parceled, using the generated PaperParcel class.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * Equality and hash code leave out fields inherited from the wrapper base class, and this class
 * declares no fields of its own.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@PaperParcel
@DoNotObfuscateMembers
public class TravelCalendarResponseWrapper extends WebServiceResponseWrapper<TravelCalendarResponse> implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTravelCalendarResponseWrapper.writeToParcel(this, dest, flags);
    }

    public static final Creator<TravelCalendarResponseWrapper> CREATOR = PaperParcelTravelCalendarResponseWrapper.CREATOR;
}
