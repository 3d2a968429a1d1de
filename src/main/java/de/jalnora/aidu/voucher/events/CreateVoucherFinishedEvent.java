package de.jalnora.aidu.voucher.events;

/**
 * Event to inform that a new voucher was created from the inputed code.
 */
public class CreateVoucherFinishedEvent {

}
