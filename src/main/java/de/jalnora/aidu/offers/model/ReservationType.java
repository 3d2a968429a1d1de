package de.jalnora.aidu.offers.model;

import de.jalnora.aidu.R;

/**
 * Contains all reservation types with their corresponding properties like drawable and label.
 * This enum represents all possible types.
 */
public enum ReservationType {

    /**
     * The type string is not unique: both day options share "dayOption", so it cannot identify a
     * constant.
     */
    TWENTY_FOUR_HOURS(R.drawable.ic_reservation_24_b, R.string.reservation_for_24, "24Option"),
    DAY_OPTION_SEVENTEEN(R.drawable.ic_reservation_17_b, R.string.reservation_till_17, "dayOption"),
    DAY_OPTION_EIGHTEEN(R.drawable.ic_reservation_18_b, R.string.reservation_till_18, "dayOption");

    public String type;
    public int drawableResId;
    public int labelResId;

    /**
     * Constructor
     * @param drawableResId {@link ReservationType#drawableResId}
     * @param labelResId {@link ReservationType#labelResId}
     * @param type {@link ReservationType#type}
     */
    ReservationType(int drawableResId, int labelResId, String type) {
        // Both ids are Android resource ids that callers resolve themselves.
        this.drawableResId = drawableResId;
        this.labelResId = labelResId;
        this.type = type;
    }
}
