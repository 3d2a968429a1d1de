/*
 * Failure event for guest reviews that adds nothing to its NoMessageFailureEvent base.
 */
package de.jalnora.aidu.hoteldetails.reviews.events;

import de.jalnora.commons.events.NoMessageFailureEvent;

public class GuestReviewsFailedEvent extends NoMessageFailureEvent {
}
