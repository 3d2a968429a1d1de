/*
 * Event holding the regions response of a finished fetch.
 */
package de.jalnora.aidu.regions.events;

import de.jalnora.aidu.regions.model.RegionsResponse;

import lombok.Data;

@Data
public class RegionsFetchFinishedEvent {

    private final RegionsResponse response;
}
