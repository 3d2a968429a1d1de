/*
 * Empty event type with no fields; receivers tell it apart by class alone.
 */
package de.jalnora.aidu.commons.ui.events;

public class OnSearchProgressCancelledEvent {

}
