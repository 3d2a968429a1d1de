/*
 * Carries the outbound and inbound legs as two lists of Flight. It is read from JSON and parceled
 * through the generated PaperParcelDeviceTimes class. A list missing from the JSON stays null
 * rather than empty, so readers must check before iterating.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@DoNotObfuscateMembers
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class DeviceTimes implements Parcelable {
    private List<Flight> outbound;
    private List<Flight> inbound;

    public static final Creator<DeviceTimes> CREATOR = PaperParcelDeviceTimes.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDeviceTimes.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
