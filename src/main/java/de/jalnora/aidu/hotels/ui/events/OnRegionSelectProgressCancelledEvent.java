package de.jalnora.aidu.hotels.ui.events;

/**
 * Event zum signalisieren, dass das Nachladen der Region Hotels abgebrochen wurde.
 */
public class OnRegionSelectProgressCancelledEvent {
}
