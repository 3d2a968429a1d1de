/*
 * Empty abstract base for failure events that carry no message value.
 */
package de.jalnora.commons.events;

public abstract class NoMessageFailureEvent {

}
