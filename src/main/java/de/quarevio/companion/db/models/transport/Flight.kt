/*
 * Maps a flight leg to a DBFlow table, with its departure and arrival places held as Location
 * foreign keys. When an already stored flight is saved, the code first loads the stored row and
 * compares its times. It then records a DbUpdate naming the changed fields before the normal save
 * writes the new values.
 */
package de.quarevio.companion.db.models.transport

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import de.quarevio.companion.commons.TransportType
import de.quarevio.companion.db.TCDbOffline
import de.quarevio.companion.db.models.updates.DbUpdate

@Table(database = TCDbOffline::class)
data class Flight(
    @PrimaryKey(autoincrement = true)
    override var id: Long = 0,
    @Column
    override var type: String = TransportType.Flight.value,
    @Column
    override var bookingId: Int = 0,
    @Column
    override var segment: Int = 0,
    @Column
    override var leg: Int = 0,
    @Column
    var number: String = "",
    @Column
    var begin: String = "",
    @Column
    var end: String = "",
    @Column
    var supplier: String = "",
    @Column
    var duration: Int = 0,
    @Column
    var baggageInfo: String = "",
    @ForeignKey
    override var fromLocation: Location? = null,
    @ForeignKey
    override var toLocation: Location? = null
) : Transport() {

    private fun diff(): String {
        val changed = mutableListOf<String>()
        val previous = Flight(id = id, bookingId = bookingId)
        // load() fills this copy from the stored row by primary key, which gives the old times to
        // compare against.
        previous.load()
        if (begin != previous.begin) {
            changed.add("departure")
        }
        if (end != previous.end) {
            changed.add("arrival")
        }
        // If only begin changed, this returns "departure"; if both changed, "departure,arrival";
        // if neither changed, an empty string.
        return changed.joinToString(",")
    }

    /**
     * If the flight already exists in the DB, writes an update entry
     * listing the changed times before saving.
     */
    override fun save(): Boolean {
        if (exists()) {
            // This must run before super.save(), because afterwards diff() would read the new
            // times and report no change.
            DbUpdate(id, bookingId, "flight", "updated", diff()).save()
        }
        return super.save()
    }
}
