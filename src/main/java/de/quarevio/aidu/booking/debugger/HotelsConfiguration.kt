package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.Hotel

/**
 * The configuration for hotels.
 *
 *@param hotels list of hotels
 */
data class HotelsConfiguration(val hotels: List<Hotel>)
