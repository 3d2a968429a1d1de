package de.jalnora.aidu.searchdata.events;

/**
 * Event which signals the failed loading process of the
 * business area dependent text keys.
 *
 */
public class TextsKeysFetchedFailedEvent {

}
