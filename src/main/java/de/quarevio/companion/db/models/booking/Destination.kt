/*
 * Stores one booking's destination as a DBFlow row in the offline database, with display fields
 * and a latitude/longitude pair, keyed by a caller-supplied id rather than an autoincremented one.
 */
package de.quarevio.companion.db.models.booking

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import de.quarevio.companion.db.TCDbOffline

/**
 * bookingId links this row to a booking, but nothing here enforces that link; every field has a
 * default, so Kotlin gives the class a no-argument constructor.
 */
@Table(database = TCDbOffline::class)
data class Destination(
    @PrimaryKey
    @Column
    var id: Int = 0,

    @Column
    var bookingId: Int = 0,

    // DESTINATION
    @Column
    var name: String = "",

    @Column
    var country: String = "",

    @Column
    var region: String = "",

    @Column
    var category: Float = 0f,

    @Column
    var image: String = "",

    // geoLocation LATLON
    @Column
    var latitude: Double = 0.0,

    @Column
    var longitude: Double = 0.0,

) : BaseModel()
