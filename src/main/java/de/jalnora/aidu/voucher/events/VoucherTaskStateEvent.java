/*
 * Event carrying a single boolean run flag, fixed at construction.
 */
package de.jalnora.aidu.voucher.events;

import lombok.Data;

/**
 * Lombok generates the constructor and getter; the final field gets no setter.
 */
@Data
public class VoucherTaskStateEvent {

    private final boolean isTaskRunning;
}
