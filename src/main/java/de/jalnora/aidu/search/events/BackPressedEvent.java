package de.jalnora.aidu.search.events;

/**
 * Event fired when the back button is pressed.
 *
 */
public class BackPressedEvent {
}
