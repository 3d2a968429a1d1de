/*
 * Carries a travel operator's name, short name and picture parsed from JSON, and passes parcel
 * writing and reading to PaperParcelTravelOperator.
 */
package de.jalnora.aidu.offers.model.availabilitycheck;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Unknown JSON keys are ignored instead of making the parse fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Data
public class TravelOperator implements Parcelable {

  private String name;

  /**
   * Filled from the JSON key nameShort.
   */
  @JsonProperty("nameShort")
  private String shortName;

  private String picture;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelTravelOperator.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this field to rebuild a TravelOperator, so it must stay public and static.
   */
  public static final Creator<TravelOperator> CREATOR = PaperParcelTravelOperator.CREATOR;

}
