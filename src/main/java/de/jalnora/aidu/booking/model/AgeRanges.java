package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import lombok.Data;

/**
 * Represents the AgeRanges of all passenger types. (For adult/child/baby).
 */
@JsonIgnoreProperties( ignoreUnknown = true )
@DoNotObfuscateMembers
@Data
public class AgeRanges implements Parcelable {

    /**
     * Represents age range for ADULT.
     */
    private AgeRange adult;
    
    /**
     * Represents age range for CHILD.
     */
    private AgeRange child;
    
    /**
     * Represents age range for BABY.
     */
    private AgeRange baby;

    /**
     * Android finds this field by name, and AgeRangesParcels must read values back in the same
     * order its write() stores them.
     */
    public static final Creator<AgeRanges> CREATOR = AgeRangesParcels.CREATOR;

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened, even with three nested ranges.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        AgeRangesParcels.write(this, out, flags);
    }
}
