/*
 * Empty event type with no fields; only its class carries meaning.
 */
package de.jalnora.aidu.login.ui.events;

public class OnLoginProgressCancelledEvent {

}
