/*
 * Lists the steps of an offer's availability check, each bundling the flags and the string and
 * colour resources a view needs for that step, so callers read display data from the current
 * constant instead of branching on it. Values are set only in the constructor.
 */
package de.jalnora.aidu.offers.model;

import de.jalnora.aidu.R;

/**
 * Encodes the current status of an offer's availability.
 */
public enum OffersAvailabilityState {

    /** The state is unknown. */
    UNKNOWN(true, false, false, R.string.check_now, R.color.accent),

    /** Availability is being checked. */
    CHECKING(true, false, true, R.string.checking, R.color.primary),

    /** The offer is available. */
    AVAILABLE(true, true, false, R.string.book_now, R.color.accent),

    /** The offer is not available. */
    NOT_AVAILABLE(false, true, false, R.string.not_available, R.color.red);

    //region Getters

    private boolean available;
    private boolean checked;
    private boolean progressVisible;
    private int labelResourceId;
    private int BackgroundResourceId;

    public boolean isChecked() {
        return checked;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public int getLabelResourceId() {
        return labelResourceId;
    }

    public int getBackgroundResourceId() {
        return BackgroundResourceId;
    }

    //endregion

    OffersAvailabilityState(boolean available, boolean checked, boolean progressVisible, int labelResourceId,
                            int backgroundResourceId) {
        // Argument order is available, checked, progressVisible, label, background; for example
        // NOT_AVAILABLE passes false, true, false, so it reports checked but not available and
        // shows no progress.
        this.available = available;
        this.checked = checked;
        this.progressVisible = progressVisible;
        this.labelResourceId = labelResourceId;
        BackgroundResourceId = backgroundResourceId;
    }
}
