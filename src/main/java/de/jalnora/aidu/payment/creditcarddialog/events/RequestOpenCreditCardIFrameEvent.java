package de.jalnora.aidu.payment.creditcarddialog.events;

/**
 * Event used for opening the {@link de.jalnora.aidu.payment.creditcarddialog.ui.CreditCardIFrameDialog}.
 *
 */
public class RequestOpenCreditCardIFrameEvent {
	
}
