package de.jalnora.aidu.crm;

/**
 * Possible sources triggering a CRM tracking id update
 */
public enum CrmTrackingSource {
    /**
     * Sent as an empty string, without the device suffix.
     */
    UNKNOWN(""), // Used, when no valid source is found.
    LOGIN("Login"),
    BOOKING("Booking"),
    VOUCHER("Voucher"),
    DEEP_LINKING("Deeplinking");

    private String string;

    CrmTrackingSource(String string) {
        this.string = string;
    }

    /**
     * Returns the value that is sent. Renaming a constant changes nothing on the wire, but
     * changing its string does.
     */
    @Override
    public String toString() {
        return string;
    }
}
