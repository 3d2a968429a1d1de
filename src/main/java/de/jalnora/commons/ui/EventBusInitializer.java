package de.jalnora.commons.ui;

import android.content.Context;

import de.jalnora.commons.EventBusIndex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * Installs the default EventBus with the subclass' subscriber index and the
 * commons subscriber index.
 */
public abstract class EventBusInitializer {
    
    public EventBusInitializer(Context context) {
        
        // Must run only once, before any EventBus.getDefault() call, because installing a default
        // bus when one already exists throws. getIndex() is called from this constructor, so it
        // must not rely on subclass fields.
        EventBus.builder().addIndex(getIndex()).addIndex(new EventBusIndex())
                .logNoSubscriberMessages(false).sendNoSubscriberEvent(false)
                .installDefaultEventBus();
    }

    /**
     * @return the subscriber index of the subclass
     */
    protected abstract SubscriberInfoIndex getIndex();
    
    
}
