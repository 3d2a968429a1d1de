/*
 * Immutable event carrying one boolean, read through shouldScroll, that tells receivers whether to
 * scroll.
 */
package de.jalnora.aidu.topdestinations.events;

public class UpdateTopDestinationsScrollingEvent {

    private final boolean scroll;

    public UpdateTopDestinationsScrollingEvent(boolean scroll) {
        this.scroll = scroll;
    }

    public boolean shouldScroll() {
        return scroll;
    }
}
