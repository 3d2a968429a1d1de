/*
 * Failure event that hands a password-reset error code to FailureEvent.
 */
package de.jalnora.aidu.login.events;

import de.jalnora.commons.events.FailureEvent;

public class ResetPasswordFailedEvent extends FailureEvent {
	public ResetPasswordFailedEvent(int errorCode) {
		super(errorCode);
	}
}
