package de.jalnora.commons.webservice.events;

/**
 * Posted to show an error message; the message is a string resource id.
 */
public class ShowErrorMessageEvent {

    private final int message;

    public ShowErrorMessageEvent(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
