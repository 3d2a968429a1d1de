/*
 * Parcelable, JSON-mapped pair of a text key and its value, with Lombok generating accessors,
 * equals and hashCode and PaperParcel-generated code doing the parceling.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown=true)
@DoNotObfuscateMembers
@PaperParcel
@Data
public final class Text implements Parcelable {

    private String textKey;
    private String value;

    /**
     * Calls equals on the argument, so a null key throws while a null textKey simply gives false.
     */
    public boolean hasTextKey(String key) {
        return key.equals(textKey);
    }

    public static final Creator<Text> CREATOR = PaperParcelText.CREATOR;
    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) { PaperParcelText.writeToParcel(this, dest, flags); }
}
