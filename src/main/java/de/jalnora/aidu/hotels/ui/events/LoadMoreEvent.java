/*
 * Has no fields, so only the event's type carries meaning.
 */
package de.jalnora.aidu.hotels.ui.events;

public class LoadMoreEvent {

}
