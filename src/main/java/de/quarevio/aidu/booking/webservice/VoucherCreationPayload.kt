/*
 * Immutable value holding a voucher's credit code, price, currency, portal and travel type.
 */
package de.quarevio.aidu.booking.webservice

import de.quarevio.companion.commons.Currency

data class VoucherCreationPayload(
        val creditCode: String,
        val price: Double,
        val currency: Currency,
        val portal: String,
        val travelType: String
)
