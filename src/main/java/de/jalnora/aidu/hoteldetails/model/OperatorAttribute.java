package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import de.jalnora.commons.strings.Strings;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import paperparcel.PaperParcel;

/**
 * OperatorAttribute is a model class for a group of features.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class OperatorAttribute implements Parcelable {

	/**
	 * Parcelling goes through PaperParcelOperatorAttribute, whose read order must match its write
	 * order: headline, attributeCategoryId, then topAttributes.
	 */
	public static final Parcelable.Creator<OperatorAttribute> CREATOR = PaperParcelOperatorAttribute.CREATOR;

	/** The category id for features. */
	public static int FEATURES_CATEGORY = 3;

	@Getter
	private String headline;

	@Getter
	private int attributeCategoryId;

	// a list that contains TopAttribute objects
	@Getter
	@Setter
	@JsonProperty("listTopAttribute")
	private List<TopAttribute> topAttributes;

	/**
	 * Collects the non-empty names of all sub attributes of all top
	 * attributes.
	 * 
	 * @return the list of names
	 */
	public List<String> getRearrangedFeaturesList() {
		// A new list is built on every call, so callers get an empty list, never null, when
		// topAttributes is null or empty.
		List<String> rearrangedFeaturesList = new LinkedList<String>();

		if (topAttributes != null && !topAttributes.isEmpty()) {
			for (TopAttribute topattribute : topAttributes) {
				for (SubAttribute elementSubAttribute : topattribute
						.getSubAttributes()) {
					// Names for which Strings.isEmpty is true are skipped. Duplicates are kept, in
					// top attribute order and then sub attribute order.
					if (!Strings.isEmpty(elementSubAttribute.getName())) {
						rearrangedFeaturesList.add(elementSubAttribute
								.getName());
					}
				}
			}
		}

		return rearrangedFeaturesList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		PaperParcelOperatorAttribute.writeToParcel(this, out, flags);
	}
}
