/*
 * Pairs parsed flight data with its separately supplied text keys.
 */
package de.quarevio.aidu.net.models.flightdetails

import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys

data class NetFlightDataWithKey(
    val flightData: NetFlightData,
    val textKeys: NetTextsByKeys
)
