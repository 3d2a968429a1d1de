/*
 * Groups a headline with a list of SubAttribute entries, read from JSON with unknown keys ignored
 * and parcelled through PaperParcelTopAttribute.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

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
public class TopAttribute implements Parcelable {
	private String headline;
	/**
	 * The list arrives under the JSON key listSubAttribute, while headline keeps its field name;
	 * nested entries map their own headline key to SubAttribute.name.
	 */
	@JsonProperty("listSubAttribute")
	private List<SubAttribute> subAttributes;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelTopAttribute.writeToParcel(this, dest, flags);
	}

	public static final Creator<TopAttribute> CREATOR = PaperParcelTopAttribute.CREATOR;
}
