/*
 * Source kinds, each tied to a fixed string exposed through value.
 */
package de.jalnora.aidu.crm.model;

public enum CrmTrackingSourceType {
    BOOKING("bookingCustomerappAndroid"),
    VOUCHER("NewsletterappAndroid");


    public final String value;


    CrmTrackingSourceType(final String value) {
        this.value = value;
    }
}
