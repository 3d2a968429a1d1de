/*
 * A promotion entry with six String fields, read from JSON with unknown properties ignored, and
 * made Parcelable. Lombok generates its accessors, equals, hashCode and toString, and parceling is
 * delegated to PaperParcelPromotion.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * With callSuper set to false, equals and hashCode compare only these six fields and ignore any
 * TopItem state.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class Promotion extends TopItem implements Parcelable {

    private String title;
    private String linkAndroid;
    private String clipboardText;
    private String imageMobileLandscape;
    private String imageMobilePortrait;
    private String imageTablet;

    /**
     * The title serves as this item's TopItem name.
     */
    @Override
    public String getName() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPromotion.writeToParcel(this, dest, flags);
    }

    /**
     * The CREATOR reuses the generated one, so reading matches PaperParcelPromotion's write order.
     */
    public static final Creator<Promotion> CREATOR = PaperParcelPromotion.CREATOR;
}
