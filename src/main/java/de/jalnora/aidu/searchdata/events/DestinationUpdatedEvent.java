package de.jalnora.aidu.searchdata.events;

import de.jalnora.aidu.search.model.Destination;

import lombok.Data;

/**
 * Event will be sent if the
 * current {@link Destination} of
 * the user has been changed.
 */
@Data
public class DestinationUpdatedEvent {
    private Destination destination;

    /**
     * Carries the given destination reference, not a copy.
     */
    public DestinationUpdatedEvent(Destination destination) {
        this.destination = destination;
    }
}
