/*
 * Callback that receives the data object passed to EventDispatcher's dispatch calls.
 */
package de.jalnora.commons.events;

@Deprecated
public interface EventHandler {
  public void handleEvent(Object data);
}
