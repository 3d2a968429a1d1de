/*
 * Carries suggestion-click events through an EventDispatcher under one fixed key. Handlers added
 * here run on each notifySuggestionClicked call, and removeAllHandlers drops every handler for
 * that key.
 */
package de.jalnora.aidu.login.ui;

import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

public class SuggestionSelectedNotifier {

    public static final String SUGGESTION_CLICKED = "SUGGESTION_CLICKED";

    private EventDispatcher dispatcher = new EventDispatcher();

    public void notifySuggestionClicked() {
        dispatcher.dispatchEvent(SUGGESTION_CLICKED);
    }

    public void addSuggestionClickedHandler(EventHandler eventHandler) {
        dispatcher.addEventHandler(SUGGESTION_CLICKED, eventHandler);
    }

    public void removeAllHandlers() {
        dispatcher.removeHandlersByType(SUGGESTION_CLICKED);
    }
}
