/*
 * Holds a maximum air temperature that may be absent; the setter maps the value -100 to null, so
 * readers see either a real reading or null. Parcelling is delegated to PaperParcelMaxTemperature.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class MaxTemperature implements Parcelable {

    private static final int TEMPERATURE_MISSING = -100;

    public static final Creator<MaxTemperature> CREATOR = PaperParcelMaxTemperature.CREATOR;

    private Integer air;

    // the missing-temperature marker is stored as no value
    public void setAir(final Integer air) {
        // Calling equals on the constant means a null argument raises no NullPointerException:
        // setAir(null) stores null, setAir(-100) stores null, setAir(25) stores 25.
        if (Integer.valueOf(TEMPERATURE_MISSING).equals(air)) {
            this.air = null;
        } else {
            this.air = air;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelMaxTemperature.writeToParcel(this, dest, flags);
    }
}
