/*
 * Stores one flight trigger row in the flight_trigger table of the offline database, keyed jointly
 * by booking id and type, so each booking holds at most one row per type.
 */
package de.quarevio.companion.db.models.trigger

import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

@Table(database = TCDbOffline::class, name = "flight_trigger")
data class FlightTrigger(
        @PrimaryKey(autoincrement = false)
        override var bookingId: Int = 0,
        @PrimaryKey(autoincrement = false)
        override var type: String = "",
        var outdatedFrom : String = "",
        var fromIata : String ="",
        var toIata: String ="",
        var fromAirport: String = "",
        var toAirport: String = "",
        var segment : Int = 0,
        var begin : String = "",
        var end : String = "",
        var stops : Int = 0) : BaseModel(), Trigger {

    /**
     * Adds nothing to the base save and returns whatever the base model reports.
     */
    override fun save(): Boolean {
        return super.save()
    }
}
