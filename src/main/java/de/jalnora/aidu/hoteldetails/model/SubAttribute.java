/*
 * Wraps one attribute name that is read from JSON and parcelled through PaperParcelSubAttribute.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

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
public class SubAttribute implements Parcelable {
	/**
	 * The JSON key is headline, not name, so a payload like {"headline":"Pool"} sets name to Pool;
	 * Lombok's accessors still follow the field name, getName and setName.
	 */
	@JsonProperty("headline")
	private String name;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelSubAttribute.writeToParcel(this, dest, flags);
	}

	public static final Creator<SubAttribute> CREATOR = PaperParcelSubAttribute.CREATOR;
}
