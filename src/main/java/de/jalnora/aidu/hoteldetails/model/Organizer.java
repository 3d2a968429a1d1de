package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import paperparcel.PaperParcel;

/**
 * Model object for organizer
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class Organizer implements Parcelable {
	public static final Parcelable.Creator<Organizer> CREATOR = PaperParcelOrganizer.CREATOR;

	/** Constant for image types. */
	public static enum ImageType {
		/** gif image type */
		GIF("gif"),
		/** jpeg image type */
		JPEG("jpeg"),
		/** png image type */
		PNG("png");

		/** The string shortcut for the type. */
		String shortcut;

		/**
		 * Ctor
		 * 
		 * @param shortcut
		 *            the string shortcut
		 */
		ImageType(String shortcut) {
			this.shortcut = shortcut;
		}
	}

	/**
	 * This is set only through the constructor, because JSON never fills it. The JSON "name" field
	 * goes to companyName instead.
	 */
	@Getter
	@JsonIgnore
	@Setter
	private String name;

	/**
	 * Ctor
	 * 
	 * @param name
	 *            the organizer name
	 */
	public Organizer(String name) {
		this.name = name;
	}

	/**
	 * Ctor used for JSON deserialisation
	 */
	private Organizer() {
	}

	@Getter
	private String code;
	@Getter
	private String maincode;
	/**
	 * This maps the JSON "name" field on both the setter and the field, so deserialisation fills
	 * companyName and not name.
	 */
	@Getter
	@Setter
	@JsonProperty("name")
	private String companyName;
	@Getter
	private Address address;
	@Getter
	@Setter
	@JsonProperty("tel")
	private Phones phones;
	@Getter
	private String email;

	@Getter
	private Logo[] logos;

	/**
	 * Set the logos of the organizer. Only the first one is kept.
	 * 
	 * @param logos
	 *            all logos in the response
	 */
	public void setLogos(Logo[] logos) {
		// An array of two or more logos is cut to a one-element array holding the first. For
		// example, 3 logos give 1. Null, empty and single-element arrays are stored as given.
		if (logos != null && logos.length > 1) {
			this.logos = new Logo[] { logos[0] };
		} else {
			this.logos = logos;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		PaperParcelOrganizer.writeToParcel(this, out, flags);
	}
}
