/*
 * Links a voucher code to a booking id and a float value as a DBFlow model.
 */
package de.quarevio.companion.db.models.voucher

import com.raizlabs.android.dbflow.structure.BaseModel

data class Voucher (
    var code: String = "",
    var bookingId: Int = 0,
    var value: Float = 0f
) : BaseModel()
