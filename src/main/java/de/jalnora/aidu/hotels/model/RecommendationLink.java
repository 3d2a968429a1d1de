package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Entity class representing the recommendation link given at the hotel overview response.
 *
 */
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RecommendationLink implements Parcelable {

    /**
     * Android looks up a public static field named CREATOR to rebuild this class from a parcel; it
     * delegates to PaperParcelRecommendationLink.
     */
    public static final Creator<RecommendationLink> CREATOR = PaperParcelRecommendationLink.CREATOR;

    //The url
    private String url;

    /**
     * Default constructor.
     */
    public RecommendationLink() {
        super();
    }

    /**
     * Optional constructor.
     *
     * @param url
     *          the associated uri
     */
    public RecommendationLink(String url) {
        super();
        this.url = url;
    }

    @SuppressWarnings("CheckResult")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRecommendationLink.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

}
