/*
 * Describes a place as a DBFlow row: an optional Address foreign key, a name, coordinates and an
 * IATA code, with the id autoincremented on insert.
 */
package de.quarevio.companion.db.models.transport

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline
import de.quarevio.companion.db.models.common.Address

/**
 * Flight points to rows of this table through its fromLocation and toLocation foreign keys.
 */
@Table(database = TCDbOffline::class)
data class Location(
    @PrimaryKey(autoincrement = true)
    var id: Long = 0,
    @ForeignKey
    var address: Address? = null,
    @Column
    var name: String = "",
    @Column
    var latitude: Double = 0.0,
    @Column
    var longitude: Double = 0.0,
    @Column
    var iata: String = ""
) : BaseModel()
