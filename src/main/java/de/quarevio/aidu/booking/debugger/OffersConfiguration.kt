package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.Offer

/**
 * The offer update wrapper.
 */
data class OffersConfiguration(val offer: Offer)
