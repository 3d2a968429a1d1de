/*
 * Gives subclasses one shared path to the default EventBus: they register themselves to receive
 * their subscriber methods, unregister when done, and post or remove normal and sticky events
 * through protected helpers.
 */
package de.jalnora.aidu.webservice;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public abstract class BaseEventBusProxy {

	private final EventBus eventBus = EventBus.getDefault();
	
	public void registerWithEventBus() {
		try {
			eventBus.register(this);
		} catch (EventBusException ex) {
			// A failed registration, for example when this object is already registered or has no
			// @Subscribe methods, is only logged with the class name, and the caller carries on
			// unsubscribed.
			Log.w("EventBus", getClass().getSimpleName() + ": " + ex.getMessage());
		}
	}
	
	public void unregister() {
		
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this);
		}
	}
	
	protected void post(Object event) {
		eventBus.post(event);
	}

	protected void postSticky(Object event) {
		eventBus.postSticky(event);
	}

	protected void removeStickyEvent(Class<?> eventType) {
		eventBus.removeStickyEvent(eventType);
	}

	protected void removeStickyEvent(Object event) {
		eventBus.removeStickyEvent(event);
	}
	
	
	
}
