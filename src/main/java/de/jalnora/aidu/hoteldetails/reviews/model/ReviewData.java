/*
 * Holds a named set of review texts, ratings and questions, each a list of NameValuePair, which
 * Jackson fills from JSON while ignoring unknown properties. It is Parcelable through
 * PaperParcelReviewData, whose fixed field order it relies on, and Lombok's @Data supplies the
 * accessors that class calls.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@DoNotObfuscateMembers
public class ReviewData implements Parcelable {

    private String name;
    private List<NameValuePair> texts;
    private List<NameValuePair> ratings;
    private List<NameValuePair> questions;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelReviewData.writeToParcel(this, dest, flags);
    }

    public static final Creator<ReviewData> CREATOR = PaperParcelReviewData.CREATOR;

}
