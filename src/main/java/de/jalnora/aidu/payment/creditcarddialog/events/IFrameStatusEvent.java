package de.jalnora.aidu.payment.creditcarddialog.events;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Event that is posted on a bus to indicate some status change about the data inside the {@link de.jalnora.aidu.payment.creditcarddialog.ui.CreditCardIFrameDialog}.
 * Event.event is one of the Events EVENT_DATA_INVALID, EVENT_SUBMITTED.
 *
 *
 */
@Data
@AllArgsConstructor
public final class IFrameStatusEvent {
	public final static String EVENT_DATA_INVALID = "up-iframe-form-invalid-data";
	public final static String EVENT_SUBMITTED = "up-iframe-submitted";
	private final String event;
}
