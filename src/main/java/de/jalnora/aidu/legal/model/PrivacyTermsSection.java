/*
 * Maps sections of the privacy page to the anchor names used to scroll inside the privacy content.
 */
package de.jalnora.aidu.legal.model;

public enum PrivacyTermsSection {
    BOOKING("bookingSection"),
    NO_SECTION("");

    private final String anchorName;

    PrivacyTermsSection( String anchor) {
        anchorName = anchor;
    }

    /**
     * Case-insensitive, so "BOOKINGSECTION" gives BOOKING. Any string that matches no anchor
     * throws, and null throws on the first comparison.
     */
    public static PrivacyTermsSection fromValue(String string) {
        for (PrivacyTermsSection section : values()) {
            if (string.equalsIgnoreCase(section.anchorName)) {
                return section;
            }
        }
        throw new IllegalArgumentException("Unknown value: " + string);
    }
    
    public String getAnchorName() {
        return anchorName;
    }
}
