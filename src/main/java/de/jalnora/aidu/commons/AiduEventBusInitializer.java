/*
 * Gives EventBusInitializer a new EventBusIndex through the getIndex override and passes the
 * context straight to the base constructor.
 */
package de.jalnora.aidu.commons;

import android.content.Context;

import de.jalnora.aidu.EventBusIndex;
import de.jalnora.commons.ui.EventBusInitializer;

public class AiduEventBusInitializer extends EventBusInitializer {


    public AiduEventBusInitializer(Context context) {
        super(context);
    }

    @Override
    protected EventBusIndex getIndex() {
        return new EventBusIndex();
    }
}
