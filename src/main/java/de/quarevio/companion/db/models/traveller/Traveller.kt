/*
 * Stores one traveller per row in the offline database's traveller table. Each row has an
 * auto-assigned id and is linked to a booking through the plain bookingId column.
 */
package de.quarevio.companion.db.models.traveller

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

@Table(
    database         = TCDbOffline::class,
    name             = "traveller"
)
/**
 * Every property has a default, which gives the no-argument constructor DBFlow needs. The age
 * value is stored next to birthday and is not computed from it here.
 */
data class Traveller(
    @PrimaryKey(autoincrement = true, rowID = true)
    @Column var id: Int = 0,
    @Column var bookingId: Int = 0,
    @Column var salutation: String = "",
    @Column var gender: String = "",
    @Column var firstName: String = "",
    @Column var lastName: String = "",
    @Column var birthday: String = "",
    @Column var age: Int = 0) : BaseModel()
