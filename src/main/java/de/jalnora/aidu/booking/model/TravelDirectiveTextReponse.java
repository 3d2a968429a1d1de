/*
 * Holds the texts of a travel directive notice (title, introduction, link text, description and
 * insolvency insurer), read from JSON or built with the all-arguments constructor, and parcelled
 * through TravelDirectiveTextReponseParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
public class TravelDirectiveTextReponse implements Parcelable {
    private String title;
    private String introduction;
    private String linktext;
    private String description;
    private String insolvencyInsurer;
    
    public static final Parcelable.Creator<TravelDirectiveTextReponse> CREATOR = TravelDirectiveTextReponseParcelHelper.CREATOR;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TravelDirectiveTextReponseParcelHelper.writeToParcel(this, parcel, flags);
    }
    
}
