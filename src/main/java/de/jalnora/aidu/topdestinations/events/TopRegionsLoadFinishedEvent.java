/*
 * Immutable event that hands the TopRegions from a finished load to whoever receives it, through
 * getResult.
 */
package de.jalnora.aidu.topdestinations.events;

import de.jalnora.aidu.topdestinations.model.TopRegions;

public class TopRegionsLoadFinishedEvent {

    private final TopRegions result;

    public TopRegionsLoadFinishedEvent(TopRegions result) {
        this.result = result;
    }

    public TopRegions getResult() {
        return result;
    }
}
