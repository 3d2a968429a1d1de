/*
 * Holds the transfer choices for a booking and decides whether any transfer counts as included.
 * The IBE flag defaults to true when an ibeTransfer is present, and the ULT flag when its
 * description is non-empty.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.IbeTransfer
import de.quarevio.aidu.booking.models.app.UltTransfer
import de.quarevio.aidu.booking.models.app.isHotelOrPrivateTransfer

data class TransferOptionsConfiguration(
    val ibeTransfer: IbeTransfer?,
    val ultTransfer: UltTransfer?,
    val isTransferAvailable: Boolean,
    val pricePerPerson: Double,
    val isIbeTransferAvailable: Boolean = ibeTransfer != null,
    val isUltTransferAvailable: Boolean = ultTransfer?.description?.isNotEmpty() == true
) {

    fun isAnyTransferIncluded(isOwnArrival: Boolean): Boolean =
        if (!isIbeTransferAvailable && !isTransferAvailable || isOwnArrival) {
            false
        } else if (!isUltTransferAvailable && !isIbeTransferAvailable) {
            false
        } else {
            isUltTransferAvailable || isIbeTransferAvailable && (!isTransferAvailable || ibeTransfer!!.isHotelOrPrivateTransfer)
        }
}
