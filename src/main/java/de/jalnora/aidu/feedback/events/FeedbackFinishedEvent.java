/*
 * Has no fields, so receivers learn only from its type what happened.
 */
package de.jalnora.aidu.feedback.events;

public class FeedbackFinishedEvent {

	public FeedbackFinishedEvent() {
		super();
	}

	
}
