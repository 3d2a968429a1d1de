package de.jalnora.aidu.searchdata.events;

/**
 * Event to notify that the new search params are the same as the old ones.
 * 
 */
public class SameSearchParamsEvent {

}
