/*
 * Failure event for insurance supplier texts, adding no members to its superclass.
 */
package de.jalnora.aidu.payment.events;

import de.jalnora.commons.events.NoMessageFailureEvent;

public class InsuranceSupplierTextsFailedEvent extends NoMessageFailureEvent {
}
