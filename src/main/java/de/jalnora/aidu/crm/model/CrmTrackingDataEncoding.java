package de.jalnora.aidu.crm.model;

/**
 * How the e-mail address of {@link CrmTrackingData} is encoded; sent as the value of "encode".
 */
public enum CrmTrackingDataEncoding {
    /**
     * The address as it is.
     */
    ENCODING_PLAIN(0),
    /**
     * The address Base64 encoded, as deep links carry it.
     */
    ENCODING_BASE64(1);

    private final int value;

    CrmTrackingDataEncoding(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
