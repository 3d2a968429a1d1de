/*
 * Marks a failed regions fetch and adds nothing to its parent event.
 */
package de.jalnora.aidu.regions.events;

import de.jalnora.commons.events.NoMessageFailureEvent;

public class RegionsFetchFailedEvent extends NoMessageFailureEvent {
}
