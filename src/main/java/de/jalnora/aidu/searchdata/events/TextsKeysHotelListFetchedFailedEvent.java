package de.jalnora.aidu.searchdata.events;

/**
 * Event to signalize that the call to fetch the TextKeys for the
 * hotelList failed.
 * 
 */
public class TextsKeysHotelListFetchedFailedEvent {

}
