/*
 * Holds a voucher code and its value, read from JSON with unknown keys ignored and parceled
 * through the generated PaperParcelGeneratedVoucher class. The value is a boxed Double, so it is
 * null when the JSON omits it.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class GeneratedVoucher implements Parcelable {

  private String code;

  private Double value;

  public static final Creator<GeneratedVoucher> CREATOR = PaperParcelGeneratedVoucher.CREATOR;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelGeneratedVoucher.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
