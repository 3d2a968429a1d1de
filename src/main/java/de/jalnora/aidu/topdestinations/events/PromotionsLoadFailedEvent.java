/*
 * Typed failure event for a failed promotions load, adding nothing to NoMessageFailureEvent.
 */
package de.jalnora.aidu.topdestinations.events;

import de.jalnora.commons.events.NoMessageFailureEvent;

public class PromotionsLoadFailedEvent extends NoMessageFailureEvent {
}
