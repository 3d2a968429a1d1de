package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * This class represents all luggage texts for a booking.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class LuggageTexts implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR when reading the object back from
     * a Parcel.
     */
    public static final Parcelable.Creator<LuggageTexts> CREATOR = LuggageTextsParcelHelper.CREATOR;

    private List<LuggageText> texts;

    /**
     * Returns all luggage options in correct order.
     *
     * @return List of luggage options, never null.
     */
    public List<LuggageText> getSortedOptions() {
        // The capacity of 3 is only a starting size; more options still fit.
        List<LuggageText> options = new ArrayList<LuggageText>(3);
        // A null texts list throws NullPointerException here and in every getter below. The sort
        // uses LuggageText's own compareTo.
        for (LuggageText text : texts) {
            if (text.isOption()) {
                options.add(text);
            }
        }
        Collections.sort(options);
        return options;
    }

    /**
     * Returns luggage intro text.
     *
     * @return Luggage intro text, never null.
     */
    public LuggageText getIntro() {
        // The first matching text wins. When none matches, an exception is thrown instead of
        // returning null, which keeps the "never null" contract; the three getters below behave
        // the same way.
        for (LuggageText text : texts) {
            if (text.isIntro()) {
                return text;
            }
        }
        throw new RuntimeException("Missing luggage intro text.");
    }

    /**
     * Returns luggage popup text.
     *
     * @return Luggage popup text, never null.
     */
    public LuggageText getPopup() {
        for (LuggageText text : texts) {
            if (text.isPopup()) {
                return text;
            }
        }
        throw new RuntimeException("Missing luggage popup text.");
    }

    /**
     * Returns luggage notice.
     *
     * @return Luggage notice, never null.
     */
    public LuggageText getNotice() {
        for (LuggageText text : texts) {
            if (text.isLuggageNotice()) {
                return text;
            }
        }
        throw new RuntimeException("Missing luggage notice text.");
    }

    /**
     * Returns luggage terms.
     *
     * @return Luggage terms, never null.
     */
    public LuggageText getTerms() {
        for (LuggageText text : texts) {
            if (text.isLuggageTerms()) {
                return text;
            }
        }
        throw new RuntimeException("Missing luggage terms text.");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LuggageTextsParcelHelper.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
