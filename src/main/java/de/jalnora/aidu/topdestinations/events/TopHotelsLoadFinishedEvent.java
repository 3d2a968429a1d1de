/*
 * Immutable event that hands the TopHotels from a finished load to whoever receives it, through
 * getResult.
 */
package de.jalnora.aidu.topdestinations.events;

import de.jalnora.aidu.topdestinations.model.TopHotels;

public class TopHotelsLoadFinishedEvent {

    private final TopHotels result;

    public TopHotelsLoadFinishedEvent(TopHotels result) {
        this.result = result;
    }

    public TopHotels getResult() {
        return result;
    }

}
