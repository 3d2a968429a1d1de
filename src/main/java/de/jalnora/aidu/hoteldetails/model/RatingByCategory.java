/*
 * Pairs a category name with a double rating. It accepts JSON that carries extra properties, and
 * it hands parcel writing and reading to PaperParcelRatingByCategory.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import paperparcel.PaperParcel;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
@DoNotObfuscateMembers
public class RatingByCategory implements Parcelable {
	private double rating;
	private String name;

	@Override
	public int describeContents() {
		// Zero signals that the parcelled content holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelRatingByCategory.writeToParcel(this, dest, flags);
	}

	public static final Creator<RatingByCategory> CREATOR = PaperParcelRatingByCategory.CREATOR;
}
