/*
 * Event with no fields, so only its type carries the signal to start fetching top destinations.
 */
package de.jalnora.aidu.topdestinations.events;

public class StartFetchingTopDestinationsEvent {
}
