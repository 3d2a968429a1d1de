/*
 * Carries the fetched travel price calendar entries; Lombok's @Data supplies the accessors,
 * equality and toString.
 */
package de.jalnora.aidu.offers.events;

import de.jalnora.aidu.offers.model.TravelPriceCalendar;

import java.util.List;

@lombok.Data
public class TravelPriceCalendarFetchFinishedEvent {

	private List<TravelPriceCalendar> items;


	public TravelPriceCalendarFetchFinishedEvent(final List<TravelPriceCalendar> items) {
		this.items = items;
	}
}
