package de.jalnora.commons.ui.events;

/**
 * Generic event class which is sent when a dialog was cancelled.
 *
 */
public class GenericOnDialogCancelEvent {

}
