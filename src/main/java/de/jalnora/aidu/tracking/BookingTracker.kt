/*
 * Forwards booking transactions and purchases to tag manager tracking. Each call builds one event
 * from its argument and tracks it right away.
 */
package de.jalnora.aidu.tracking

import android.content.Context
import android.os.Bundle
import de.quarevio.tracking.tagmanager.TagManagerTrackingEvents

object BookingTracker {

    fun init(context: Context) {

    }

    fun trackTransactionEvent(totalPrice: Double) {
        // The total price is passed through unchanged as the event value.
        TagManagerTrackingEvents.trackTransactionEvent(totalPrice).track()
    }

    fun trackPurchaseEvent(bundle: Bundle) {
        TagManagerTrackingEvents.trackPurchaseEvent(bundle).track()
    }
}
