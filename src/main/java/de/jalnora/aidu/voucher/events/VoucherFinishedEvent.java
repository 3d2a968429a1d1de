package de.jalnora.aidu.voucher.events;

/**
 * Event to inform that a new voucher was added.
 */
public class VoucherFinishedEvent {
    
}
