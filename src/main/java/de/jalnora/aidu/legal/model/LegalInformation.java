/*
 * Holds the legal texts and service details fetched from the server. It is read from JSON with
 * unknown properties ignored, and it is passed between Android components as a Parcelable whose
 * write and read steps go through PaperParcelLegalInformation.
 */
package de.jalnora.aidu.legal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class LegalInformation implements Parcelable {
	
	private String contact;
	private String imprint;
	private String privacy;
	
	@JsonProperty(value = "agb")
	private String terms;
	
	private String serviceText;
	private String serviceNumber;
	
	@Override
	public int describeContents() {
	    return 0;
	}
	
	/**
	 * The field order written here must match the order in which CREATOR reads the fields back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    PaperParcelLegalInformation.writeToParcel(this, dest, flags);
	}

	public static final Creator<LegalInformation> CREATOR = PaperParcelLegalInformation.CREATOR;
}
