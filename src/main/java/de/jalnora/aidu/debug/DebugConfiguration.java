/*
 * Holds debug settings read from JSON by Debugger: switches for tracking and payment preselection,
 * plus a booking and payment data. Unknown JSON keys are ignored, and Lombok generates the
 * accessors.
 */
package de.jalnora.aidu.debug;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.login.model.Booking;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.commons.annotations.DoNotObfuscate;

import lombok.Data;

/**
 * Object representing the debug configuration.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscate
@Data
public class DebugConfiguration {
	private boolean trackingEnabled;

	private boolean preselectPayment;

    private Booking booking;

    private PaymentData paymentInfo;
	
}
