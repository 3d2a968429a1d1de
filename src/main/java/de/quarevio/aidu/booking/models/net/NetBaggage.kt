/*
 * Network model of a baggage option with a typed price; its companion holds a shared fallback
 * price.
 */
package de.quarevio.aidu.booking.models.net

import de.quarevio.aidu.payment.models.net.NetPrice

data class NetBaggage(
        val ssrType: String,
        val title: String,
        val price: NetPrice
) {
    companion object {
        val defaultPrice = NetPrice(-1.0, "missing!")
    }
}
