package de.jalnora.aidu.voucher.events;

import de.jalnora.commons.events.FailureEvent;

/**
 * Event to inform that something went wrong while creating a voucher from the inputed code.
 */
public class CreateVoucherFailedEvent extends FailureEvent {

    /**
     * The failure code is passed unchanged to FailureEvent.
     */
    public CreateVoucherFailedEvent(int failureCode) {
        super(failureCode);
    }

}
