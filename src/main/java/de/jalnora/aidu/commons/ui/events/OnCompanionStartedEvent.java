package de.jalnora.aidu.commons.ui.events;

/**
 * Event that indicates that the companion has just started.
 */
public class OnCompanionStartedEvent {

}
