/*
 * Stores a named, typed filter linked to a booking through bookingId, as a DBFlow model.
 */
package de.quarevio.companion.db.models.activity

import com.raizlabs.android.dbflow.structure.BaseModel

data class ActivityFilter(
    var id: Int = 0,
    var bookingId: Int = 0,
    var filterName: String = "",
    var filterType: String = ""
) : BaseModel()
