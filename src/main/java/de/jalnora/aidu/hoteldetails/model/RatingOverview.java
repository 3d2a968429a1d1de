/*
 * Aggregates a rating count, a recommendation count, an overall double rating and a list of
 * per-category ratings, parcelled through PaperParcelRatingOverview.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import paperparcel.PaperParcel;

/**
 * Unlike the other models here it carries no ignoreUnknown annotation, so when it is read from
 * JSON, the handling of unknown properties depends on the mapper's settings.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@PaperParcel
@DoNotObfuscateMembers
public class RatingOverview implements Parcelable {
	private int count;
	private int recommendationCount;
	private double rating;
	private List<RatingByCategory> categories;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelRatingOverview.writeToParcel(this, dest, flags);
	}

	public static final Creator<RatingOverview> CREATOR = PaperParcelRatingOverview.CREATOR;
}
