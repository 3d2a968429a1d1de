package de.jalnora.commons.apis.commands;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractCommand<T> {

    /**
     * Protected so a subclass can post to a different bus.
     */
    protected EventBus eventBus = EventBus.getDefault();

    /**
     * Executes this command.
     * @param event the event that triggered this command. The content of the event depends on
     * the event that triggered this command.
     */
    public abstract void execute(T event);

    protected void post(Object event) {
        eventBus.post(event);
    }

    protected void postSticky(Object event) {
        eventBus.postSticky(event);
    }

    /**
     * This T is the method's own type parameter, not the command's event type.
     */
    protected <T> T getStickyEvent(Class<T> eventType) {
        return eventBus.getStickyEvent(eventType);
    }
    
    protected <T> T removeStickyEvent(Class<T> eventType) {
        return eventBus.removeStickyEvent(eventType);
    }
    
    /**
     * Returns true only if this exact object was the current sticky event for its class.
     */
    protected boolean removeStickyEvent(Object event) {
        return eventBus.removeStickyEvent(event);
    }
}
