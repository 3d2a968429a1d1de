package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

/**
 * Model class for the luggage texts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class LuggageText implements Parcelable, Comparable<LuggageText> {
	/**
	 * Public so callers can pick out single hints; all three also belong to TEXT_KEYS_HINT.
	 */
	public static final String TEXT_KEY_LUGGAGE_NOTICE = "ultluggage.hint.2";
	public static final String TEXT_KEY_LUGGAGE_AGB_NOTICE = "ultluggage.hint.1";
	public static final String TEXT_KEY_LUGGAGE_TERMS = "ultluggage.hint.3";
	private static final Set<String> TEXT_KEYS_INTRO = new HashSet<String>(1) {
		{
			add("ultluggage.intro");
		}
	};
	private static final Set<String> TEXT_KEYS_HINT = new HashSet<String>(3) {
		{
			add(TEXT_KEY_LUGGAGE_AGB_NOTICE);
			add(TEXT_KEY_LUGGAGE_NOTICE);
			add(TEXT_KEY_LUGGAGE_TERMS);
		}
	};
	private static final Set<String> TEXT_KEYS_POPUP = new HashSet<String>(1) {
		{
			add("ultluggage.popup");
		}
	};

	/**
	 * unique key for the type of text
	 */
	private String textKey;
	/**
	 * value, the content of the text
	 */
	private String value;

	/**
	 * Returns if this luggage text is a hint
	 */
	public boolean isHint() {
		// A null textKey is in no set, so it is not a hint.
		return TEXT_KEYS_HINT.contains(textKey);
	}

	/**
	 * Returns if this luggage text is an introduction
	 */
	public boolean isIntro() {
		return TEXT_KEYS_INTRO.contains(textKey);
	}

	/**
	 * Returns if this luggage text contains infos for a popup
	 */
	public boolean isPopup() {
		return TEXT_KEYS_POPUP.contains(textKey);
	}

	/**
	 * Returns if this luggage text contains an luggage option
	 */
	public boolean isOption() {
		// Anything outside the three key sets counts as an option, including unknown or null keys.
		return !isHint() && !isIntro() && !isPopup();
	}

	public boolean isLuggageNotice() {
		// Needs a non-null textKey, unlike the set lookups above.
		return textKey.equals(TEXT_KEY_LUGGAGE_NOTICE);
	}

	public boolean isLuggageTerms() {
		return textKey.equals(TEXT_KEY_LUGGAGE_TERMS);
	}

	/**
	 * Returns a set with all mandatory text keys.
	 */
	public static Set<String> getMandatoryTextKeys() {
		// Sized for the sum of the sets, 1 + 3 + 1 = 5. The sets share no keys. A new set is built
		// on each call, so callers may change it without touching the static sets.
		Set<String> keys = new HashSet<>(TEXT_KEYS_INTRO.size() + TEXT_KEYS_HINT.size() + TEXT_KEYS_POPUP.size());
		keys.addAll(TEXT_KEYS_INTRO);
		keys.addAll(TEXT_KEYS_HINT);
		keys.addAll(TEXT_KEYS_POPUP);
		return keys;
	}

	public static final Parcelable.Creator<LuggageText> CREATOR = LuggageTextParcelHelper.CREATOR;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		LuggageTextParcelHelper.writeToParcel(this, parcel, i);
	}

	@Override
	public int compareTo(LuggageText another) {
		// Orders by textKey lexicographically, so the sort order depends only on key names. Both
		// keys must be non-null.
		return this.textKey.compareTo(another.getTextKey());
	}
}
