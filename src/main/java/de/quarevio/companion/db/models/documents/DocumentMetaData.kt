/*
 * Holds document metadata keyed by the pair of id and bookingId, and logs a DbUpdate change record
 * whenever it is saved through save(). A new row is logged as "new"; an existing one is logged as
 * "updated" with the changed field names that diff() finds by reading the stored row.
 */
package de.quarevio.companion.db.models.documents

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline
import de.quarevio.companion.db.models.updates.DbUpdate

@Table(database = TCDbOffline::class)
data class DocumentMetaData (

        @PrimaryKey(autoincrement = false)
        var id: Int = 0,

        @PrimaryKey(autoincrement = false)
        var bookingId: Int = 0,

        @Column
        var type: String = "",

        @Column
        var title: String = "",

        @Column
        var date: String = "",

        @Column
        var contentType: String = ""


): BaseModel() {

    // Lists the names of the fields that differ from the stored record
    private fun diff(): String {
        val updates = mutableListOf<String>()
        // Only the key fields are set, so load() fills the remaining fields from the stored row
        // with the same id and bookingId.
        val oldState = DocumentMetaData(id, bookingId)

        oldState.load()

        // Only date is compared, so a changed title gives an empty list; a changed date gives
        // "date".
        if(date != oldState.date) {
            updates.add("date")
        }

        return updates.joinToString(",")
    }

    override fun save(): Boolean {

        // exists() and diff() must run before super.save(), or they would see the new values
        // already stored.
        val update = when (exists()) {
            true -> DbUpdate(id.toLong(), bookingId, "document", "updated", diff())
            false -> DbUpdate(id.toLong(), bookingId, "document", "new")
        }
        // The return value is ignored, so saving the metadata goes ahead either way.
        update.save()

        return super.save()
    }
}
