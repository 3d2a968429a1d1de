package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.Price;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * This class represents the booking view of baggage. It holds a title, price and the ssrType.
 * 
 */
@JsonIgnoreProperties( ignoreUnknown = true )
@DoNotObfuscateMembers
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Baggage implements Parcelable {

    /**
     * The ssrType.
     */
    private String ssrType;
    
    /**
     * The name of the baggage.
     */
    private String title;
    
    /**
     * The price information of the actual baggage.
     */
    private Price price;
    
    /**
     * Android finds this field by name, and BaggageParcels must read values back in the order its
     * write() stores them.
     */
    public static final Parcelable.Creator<Baggage> CREATOR = BaggageParcels.CREATOR;

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Lombok's all-args constructor takes ssrType, title and price in field order, so
        // reordering the fields changes its signature.
        BaggageParcels.write(this, parcel, flags);
    }
}
