/*
 * Builds transfer options from the booking form, pricing per person by the traveller count in the
 * session's travellers config, which must already be set or the call throws.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.booking.models.app.BookingFormData

fun BookingFormData.createTransfersConfiguration(): TransferOptionsConfiguration {
    return TransferOptionsConfiguration(
        ibeTransfer = ibeTransfer,
        ultTransfer = ultTransfer,
        isTransferAvailable = offerData.transfer,
        pricePerPerson = getTransferPricePerPerson(BookingSessionLiveData.travellersConfig.get()!!.travellers.size).value
    )
}
