/*
 * Immutable value event wrapping one Destination; Lombok's @Value generates its getter, equals,
 * hashCode and toString.
 */
package de.jalnora.aidu.search.destinationselection.events;

import de.jalnora.aidu.search.model.Destination;

import lombok.RequiredArgsConstructor;
import lombok.Value;

@RequiredArgsConstructor
@Value
public class DestinationSelectedEvent {
    private final Destination destination;
}
