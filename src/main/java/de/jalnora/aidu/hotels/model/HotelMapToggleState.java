package de.jalnora.aidu.hotels.model;

import de.jalnora.aidu.R;

/**
 * Defines the states when switching between List and Map view.
 */
public enum HotelMapToggleState {
    /**
     * getOtherState depends on these being the only two constants, in this order.
     */
    MAP(R.string.map_view, R.drawable.ic_map_white_36dp, false),
    LIST(R.string.list_view, R.drawable.ic_list_white_36dp, true);

    private final int titleResId;

    private final int iconResId;
    private final boolean shouldShowMap;

    HotelMapToggleState(int titleResId, int iconResId, boolean shouldShowMap) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.shouldShowMap = shouldShowMap;
    }

    /**
     * @return the other state available for the toggle, i.e. it toggles between the two possible states.
     */
    public HotelMapToggleState getOtherState() {

        // Flips the ordinal between 0 and 1: |0 - 1| = 1 and |1 - 1| = 0. A third constant at
        // ordinal 2 would also map to 1.
        final int otherOrdinal = Math.abs(this.ordinal() - 1);

        return HotelMapToggleState.values()[otherOrdinal];
    }

    /**
     * @return the string resource of the toggle state's title.
     */
    public int getTitleResId() {
        return titleResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * @return whether the map should be shown for this toggle state.
     */
    public boolean isShouldShowMap() {
        return shouldShowMap;
    }
}
