/*
 * Holds a heading and a list of text lines, filled from JSON by Jackson, which ignores unknown
 * properties; Lombok generates the accessors, and both writing to a parcel and the CREATOR that
 * reads back delegate to IbeInformationParcels.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;

@DoNotObfuscateMembers
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class IbeInformation implements Parcelable{
    private String heading;
    private List<String> list;
    public static final Creator<IbeInformation> CREATOR = IbeInformationParcels.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        IbeInformationParcels.writeToParcel(this,dest,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
