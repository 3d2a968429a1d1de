/*
 * Empty event type with no fields; only its class carries meaning.
 */
package de.jalnora.commons.ui.events;

public class ShowFileClickedEvent {}
