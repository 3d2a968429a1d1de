package de.jalnora.aidu.offers.ui.events;

/**
 * event that indicates that the user wants to abort the progress of fetching hotel details (deals and/or
 * available offers)
 *
 */
public class OnHotelDataProgressCancelledEvent {

}
