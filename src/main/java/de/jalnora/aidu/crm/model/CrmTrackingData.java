/*
 * Mutable value holder for an email, a tracking source and a fixed encoding, with Lombok supplying
 * accessors, equals, hashCode and toString.
 */
package de.jalnora.aidu.crm.model;

import androidx.annotation.NonNull;

import de.jalnora.aidu.crm.CrmTrackingSource;
import de.jalnora.commons.annotations.DoNotObfuscate;

import lombok.Data;

/**
 * Contains email and optionally other setting
 */
@SuppressWarnings("unused")
@DoNotObfuscate
@Data
public class CrmTrackingData {

    public static final String NO_EMAIL = "";
    private String eMail;
    private CrmTrackingSource source;
    /**
     * Final, so Lombok gives it a getter but no setter, and the encoding is fixed at construction.
     */
    @NonNull
    private final CrmTrackingDataEncoding encode;

    public CrmTrackingData(
            @NonNull final String eMail,
            @NonNull final CrmTrackingSource source,
            @NonNull final CrmTrackingDataEncoding encode) {
        this.eMail = eMail;
        this.source = source;
        this.encode = encode;
    }

    /**
     * Starting point when nothing is known yet; email and source can be filled in afterwards
     * through the setters.
     */
    public static CrmTrackingData withDefaults() {
        return new CrmTrackingData(NO_EMAIL, CrmTrackingSource.UNKNOWN, CrmTrackingDataEncoding.ENCODING_PLAIN);
    }


}
