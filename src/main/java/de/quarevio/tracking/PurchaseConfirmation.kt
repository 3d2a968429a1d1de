/*
 * Purchase confirmation event that carries the booking id and the purchase status as string
 * parameters, alongside the mode entry added by the base class.
 */
package de.quarevio.tracking

import androidx.core.os.bundleOf

class PurchaseConfirmation(bookingId: String, purchaseStatus: String) : ApplicationEvent(
        Name.PURCHASE_CONFIRMATION,
        bundleOf(
                Params.BOOKING_ID to bookingId,
                Params.PURCHASE_STATUS to purchaseStatus
        )
)
