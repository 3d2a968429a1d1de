/*
 * Holds one room's name and meal type, keyed jointly by bookingId and accommodationId.
 * Accommodation.rooms selects rows on exactly these two columns, and diff() compares the first
 * room's fields.
 */
package de.quarevio.companion.db.models.accommodation

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import de.quarevio.companion.db.TCDbOffline

@Table(database = TCDbOffline::class)
data class Room(
        @Column @PrimaryKey var bookingId: Int = 0,
        @Column @PrimaryKey var accommodationId: Long = 0,
        @Column var roomName: String = "",
        @Column var mealType: String = ""
) : BaseModel()
