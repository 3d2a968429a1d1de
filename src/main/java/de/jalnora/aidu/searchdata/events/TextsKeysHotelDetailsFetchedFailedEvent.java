package de.jalnora.aidu.searchdata.events;

/**
 * Event to signalize that the call to fetch the TextKeys for the
 * HotelDetails failed.
 * 
 */
public class TextsKeysHotelDetailsFetchedFailedEvent {

}
