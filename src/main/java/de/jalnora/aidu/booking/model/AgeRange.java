package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import lombok.Data;

/**
 * Represents the minimal and maximal age for a specific age range.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
@DoNotObfuscateMembers
@Data
public class AgeRange implements Parcelable {

    /**
     * The maximal age for a AgeRange-object.
     */
    private String max;

    /**
     * The minimal age for a AgeRange-object.
     */
    private String min;

    /**
     * Android finds this field by name to rebuild instances, and AgeRangeParcels must read values
     * back in the order its write() stores them.
     */
    public static final Creator<AgeRange> CREATOR = AgeRangeParcels.CREATOR;

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened here.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        AgeRangeParcels.write(this, out, flags);
    }
}
