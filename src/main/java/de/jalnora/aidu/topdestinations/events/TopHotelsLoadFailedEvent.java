/*
 * Typed failure event for a failed top hotels load, adding nothing to NoMessageFailureEvent.
 */
package de.jalnora.aidu.topdestinations.events;

import de.jalnora.commons.events.NoMessageFailureEvent;

public class TopHotelsLoadFailedEvent extends NoMessageFailureEvent {
}
