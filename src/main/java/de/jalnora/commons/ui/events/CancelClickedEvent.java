package de.jalnora.commons.ui.events;

/**
 * Generic event class which is sent when a cancel button was clicked.
 */
public class CancelClickedEvent {

}
