/*
 * Failure event that carries an int message value on top of the message-less failure base.
 */
package de.jalnora.commons.events;

public abstract class FailureEvent extends NoMessageFailureEvent {
	private final int message;

	public FailureEvent(int message) {
		this.message = message;
	}

	public int getMessage() {
		return message;
	}
}
