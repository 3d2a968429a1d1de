/*
 * Holds a filtered list of Promotion and makes it Parcelable. setPromotions is also what
 * PaperParcelPromotionData calls when unparceling, so restored data passes the same Android-link
 * filter.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class PromotionData implements Parcelable {

    /**
     * The field is final, so setPromotions refills this same list instance in place rather than
     * replacing it.
     */
    private final List<Promotion> promotions = new LinkedList<>();

    // Keeps only promotions that have an Android link
    public void setPromotions(List<Promotion> promotions) {
        // Clearing first makes each call replace the previous content rather than append to it.
        // For example, three promotions with links "x", "" and null leave one entry, since
        // TextUtils.isEmpty is true for both "" and null.
        this.promotions.clear();
        for(Promotion promotion : promotions) {
            if(!TextUtils.isEmpty(promotion.getLinkAndroid())) {
                this.promotions.add(promotion);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing is delegated to PaperParcelPromotionData, so the parcel layout is defined there.
        PaperParcelPromotionData.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromotionData> CREATOR = PaperParcelPromotionData.CREATOR;
}
