/*
 * Holds one rental transport entry that implements each abstract Transport property and adds
 * rental details; every parameter has a default, so an empty instance can be built.
 */
package de.quarevio.companion.db.models.transport

import de.quarevio.companion.commons.TransportType

data class Rental(
        override var id: Long = 0,
        override var type: String = TransportType.Rental.value,
        override var bookingId: Int = 0,
        override var segment: Int = 0,
        override var leg: Int = 0,
        var number: String = "",
        var begin: String = "",
        var end: String = "",
        var supplier: String = "",
        var duration: Int = 0,
        var baggageInfo: String = "",
        override var fromLocation: Location? = null,
        override var toLocation: Location? = null
) : Transport()
