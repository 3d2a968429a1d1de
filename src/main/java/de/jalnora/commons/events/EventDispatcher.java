/*
 * Routes events, named by string keys, to handlers kept per key in a multi-value map, and
 * DEFAULT_EVENT is used whenever a call gives no key. Adding appends a handler, and setting
 * replaces all handlers of a key with at most one. Dispatching passes the given data to every
 * handler registered under the key and returns how many it called.
 */
package de.jalnora.commons.events;

import de.jalnora.commons.collections.MultiValueMap;

import java.util.LinkedList;
import java.util.List;

@Deprecated
public class EventDispatcher {
  public static final String DEFAULT_EVENT = "__DEFAULT_EVENT";

  private volatile MultiValueMap<String, EventHandler> listenersByType;

  public EventDispatcher() {
    listenersByType = new MultiValueMap<String, EventHandler>();
  }

  @Deprecated
  public void addEventHandler(EventHandler handler) {
    addEventHandler(DEFAULT_EVENT, handler);
  }

  @Deprecated
  public void addEventHandler(String event, EventHandler handler) {
    // Null is rejected here, so dispatch never meets a null handler; setEventHandler comes through
    // this path only with a non-null handler.
    if (handler == null) {
      throw new IllegalArgumentException("Parameter handler must not be null.");
    }
    listenersByType.add(event, handler);
  }

  @Deprecated
  public void setEventHandler(EventHandler handler) {
    setEventHandler(DEFAULT_EVENT, handler);
  }

  @Deprecated
  public void setEventHandler(String event, EventHandler handler) {
    // Clearing before adding leaves the key with just this handler, or with none when handler is
    // null.
    removeHandlersByType(event);
    if (handler != null) {
      addEventHandler(event, handler);
    }
  }

  @Deprecated
  public void removeEventHandler(String event, EventHandler handler) {
    listenersByType.removeItem(event, handler);
  }

  @Deprecated
  public void removeHandlersByType(String event) {
    listenersByType.remove(event);
  }

  @Deprecated
  public int dispatchEvent() {
    return dispatchEvent(DEFAULT_EVENT, null);
  }

  @Deprecated
  public int dispatchEvent(Object data) {
    return dispatchEvent(DEFAULT_EVENT, data);
  }

  @Deprecated
  public int dispatchEvent(String event) {
    return dispatchEvent(event, null);
  }

  @Deprecated
  public int dispatchEvent(String event, Object data) {
    // Handlers are copied into an array first, so a handler that adds or removes handlers while
    // running changes later dispatches, not this loop; after three adds under one key this returns
    // 3.
    EventHandler[] handlers = listenersByType.get(event).toArray(new EventHandler[0]);
    for (EventHandler handler : handlers) {
      handler.handleEvent(data);
    }
    return handlers.length;
  }

  @Deprecated
  public void clearHandlers() {
    listenersByType.clear();
  }

  @SuppressWarnings("unused")
  private List<EventHandler> getHandlersByType(String event) {
    List<EventHandler> list = listenersByType.get(event);
    if (list == null) {
      list = new LinkedList<EventHandler>();
      listenersByType.put(event, list);
    }
    return list;
  }
}
