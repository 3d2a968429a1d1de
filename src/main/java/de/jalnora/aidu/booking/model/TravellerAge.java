/*
 * Pairs a name with a value for a traveller age; a new instance starts with name "age" and an
 * empty value, and parcelling goes through TravellerAgeParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@Data
@DoNotObfuscateMembers
public class TravellerAge implements Parcelable {
    
    private String name;
    private String value;
    
    public TravellerAge() {
        name = "age";
        value = "";
    }
    
    public static final Parcelable.Creator<TravellerAge> CREATOR = TravellerAgeParcelHelper.CREATOR;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TravellerAgeParcelHelper.writeToParcel(this, parcel, flags);
    }
    
    /**
     * Lombok does not generate a setter when one is written by hand, so this one takes its place
     * and rejects null; neither the constructor nor this setter leaves value null.
     */
    public void setValue(String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }
}
