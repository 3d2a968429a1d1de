/*
 * Maps the group keys found in data ("single", "family", "couple", "friends") to enum constants,
 * each carrying a string resource id used as its display label.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import de.jalnora.aidu.R;

public enum GroupOfPeople {
    LONE_TRAVELLERS("single", R.string.lone_traveller),
    FAMILY("family", R.string.families),
    COUPLE("couple", R.string.couples),
    FRIENDS("friends", R.string.friends);

    String value;

    private int labelResId;

    GroupOfPeople(String value, int labelResId){
        this.value = value;
        this.labelResId = labelResId;
    }

    /**
     * Scans the constants in declaration order and compares values exactly, case included.
     * "Family" or a null key returns null, not an exception, so callers must null-check.
     */
    public static GroupOfPeople fromValue(String key) {
        for (GroupOfPeople groupOfPeople: values()) {
            if(groupOfPeople.value.equals(key)){
                return groupOfPeople;
            }
        }
        return null;
    }

    public int getLabelResId() {
        return labelResId;
    }
}
