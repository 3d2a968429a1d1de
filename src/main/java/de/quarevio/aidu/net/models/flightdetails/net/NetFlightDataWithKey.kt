/*
 * Pairs flight data with the text keys that go with it.
 */
package de.quarevio.aidu.net.models.flightdetails.net

import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys

data class NetFlightDataWithKey(
        val flightData: NetFlightData,
        val textKeys: NetTextsByKeys
)
