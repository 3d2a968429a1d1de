/*
 * A Trigger carrying only a booking id, whose type defaults to the Previous type name.
 */
package de.quarevio.companion.net.models.trigger

import de.quarevio.companion.common.TriggerType

data class PreviousTrigger(
        override val type: String = TriggerType.Previous.INSTANCE.typeName(),
        override val bookingId: Int
) : Trigger
