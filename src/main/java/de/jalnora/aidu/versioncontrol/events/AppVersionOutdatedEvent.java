/*
 * Event carrying the server's outdated-version message, which may be null, together with a string
 * resource id that receivers can show instead.
 */
package de.jalnora.aidu.versioncontrol.events;

public class AppVersionOutdatedEvent {
    private final String message;
    private final int defaultResId;

    public AppVersionOutdatedEvent(String message, int defaultResId) {
        this.message = message;
        this.defaultResId = defaultResId;
    }

    public String getMessage() {
        return message;
    }

    public int getDefaultResId() {
        return defaultResId;
    }
}
