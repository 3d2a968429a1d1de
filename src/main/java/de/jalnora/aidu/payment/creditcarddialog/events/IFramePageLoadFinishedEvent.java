package de.jalnora.aidu.payment.creditcarddialog.events;

/**
 * Events that are posted on a bus to indicate that the page inside the {@link de.jalnora.aidu.payment.creditcarddialog.ui.CreditCardIFrameDialog} is loaded
 * completely.
 * 
 *
 */
public class IFramePageLoadFinishedEvent {
	
}
