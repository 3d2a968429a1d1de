/*
 * Persists a booked accommodation as a DBFlow row, and saving a row that already exists first
 * records a DbUpdate entry. rooms lazily queries Room rows for this booking and row id. diff()
 * compares the first of those rooms with the first room of a freshly loaded copy and lists the
 * changed fields.
 */
package de.quarevio.companion.db.models.accommodation

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import de.quarevio.companion.db.TCDbOffline
import de.quarevio.companion.db.models.common.Address
import de.quarevio.companion.db.models.updates.DbUpdate

@Table(database = TCDbOffline::class)
data class Accommodation(
        @PrimaryKey(autoincrement = true)  var id: Long = 0,
        @Column var bookingId: Int = 0,
        @Column var iff: Int = 0,
        @Column var checkin: String = "",
        @Column var checkout: String = "",
        @Column var reservationNumber: String = "",
        @Column var supplier: String = "",
        @Column var value: Float = 0F,
        @Column var currency: String = "",
        @Column var name: String = "",
        @Column var country: String = "",
        @Column var region: String = "",
        @Column var category: Float = 0F,
        @Column var image: String = "",
        @Column var latitude: Double = 0.0,
        @Column var longitude: Double = 0.0,
        @ForeignKey var address: Address? = null
) : BaseModel() {

    /**
     * Rooms are matched on both bookingId and id, so while id is still 0 before the first save,
     * the query only finds rooms stored with accommodationId 0.
     */
    var rooms: List<Room>? by oneToMany {
        (SQLite.select()
                from Room::class
                where (Room_Table.bookingId.eq(bookingId)
                and Room_Table.accommodationId.eq(id)))
    }

    private fun diff() : String {
        val list = mutableListOf<String>()

        val other = Accommodation(bookingId = this.bookingId, iff = this.iff)

        other.load()

        // Only the first room of each list is compared, and if either list is empty the result is
        // the empty string.
        if (rooms!!.isNotEmpty() && other.rooms!!.isNotEmpty()) {
            val pair = rooms!!.first() to other.rooms!!.first()
            if (pair.first.roomName != pair.second.roomName) {
                list.add("room")
            }
            if (pair.first.mealType != pair.second.mealType) {
                list.add("meal")
            }
        }

        // For example, a changed room name and meal type give "room,meal", while a changed meal
        // alone gives "meal".
        return list.joinToString(",")
    }

    override fun save(): Boolean {

        // diff() runs before super.save() writes this row, so whatever it loads from the database
        // has not yet been overwritten by these values.
        if (exists()){
            DbUpdate(id = this.id, bookingId = this.bookingId, type = "accommodation", status = "updated", diff = diff()).save()
        }

        return super.save()

    }
}
