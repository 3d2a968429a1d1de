/*
 * Groups the parts of one booking into lists: transports split into flights, transfers and
 * rentals, plus travellers, insurances, vouchers and documents.
 */
package de.quarevio.companion.net.models.booking

import de.quarevio.companion.net.models.documents.Document
import de.quarevio.companion.net.models.insurance.Insurance
import de.quarevio.companion.net.models.transport.Transport
import de.quarevio.companion.net.models.traveller.Traveller
import de.quarevio.companion.net.models.voucher.Voucher

/**
 * Flights, transfers and rentals all share the Transport type, so only the list an item sits in
 * tells its kind.
 */
data class BookingParts(
        val flights: List<Transport>,
        val transfers: List<Transport>,
        val rentals: List<Transport>,
        val travellers: List<Traveller>,
        val insurances: List<Insurance>,
        val vouchers: List<Voucher>,
        val documents: List<Document>
)
