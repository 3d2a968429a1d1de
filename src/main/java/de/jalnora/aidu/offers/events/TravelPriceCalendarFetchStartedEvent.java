/*
 * Carries no data; its type alone tells receivers that a travel price calendar fetch has begun.
 */
package de.jalnora.aidu.offers.events;

public class TravelPriceCalendarFetchStartedEvent {

}
