/*
 * Wraps a list of Text entries from the web service and looks values up by key. Every lookup first
 * checks hasTexts, so the list counts as usable only when it is non-empty and each entry has a
 * non-empty value; otherwise every lookup gives the empty string. equals and hashCode depend on
 * the list alone.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown=true)
@DoNotObfuscateMembers
@PaperParcel
@Data
public final class Texts implements Parcelable{

    private static final String NO_TEXT = "";

    /**
     * Starts as an empty list, so lookups work before deserialisation sets it.
     */
    private List<Text> texts = Collections.emptyList();

    public boolean hasTexts() {
        // False for an empty list or when even one entry has a null or empty value, e.g. two
        // entries with one blank value give false for the whole list.
        return !(texts.isEmpty() || !textsHaveValues());

    }

    private boolean textsHaveValues() {
        boolean result = true;
        for (Text text : texts) {
            if (TextUtils.isEmpty(text.getValue())) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the first matching entry's value; no match, or no usable texts, gives the empty
     * string rather than null.
     */
    public String getTextForKey(String key) {
        if (!hasTexts()) {
            return NO_TEXT;
        }
        for (Text text : texts) {
            if (text.hasTextKey(key))
                return text.getValue();
        }
        return NO_TEXT;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Texts)) return false;
        Texts other = (Texts) o;
        return Objects.equals(getTexts(), other.getTexts());
    }

    @Override
    public int hashCode() {
        return 59 + getTexts().hashCode();
    }

    public static final Creator<Texts> CREATOR = PaperParcelTexts.CREATOR;
    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) { PaperParcelTexts.writeToParcel(this, dest, flags); }
}
