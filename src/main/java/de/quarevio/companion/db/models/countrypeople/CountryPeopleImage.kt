/*
 * Stores one image URL for the country-and-people content, tagged with a type string and linked to
 * a booking by bookingId and to one item by countryPeopleItemId.
 */
package de.quarevio.companion.db.models.countrypeople

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import de.quarevio.companion.db.TCDbOffline

/**
 * CountryPeople selects these rows by bookingId and type only, so countryPeopleItemId and
 * subcategoryName play no part in that query.
 */
@Table(database = TCDbOffline::class)
data class CountryPeopleImage(
    @PrimaryKey(autoincrement = true)
    @Column
    var id: Long = 0,

    @Column
    var subcategoryName: String = "",

    @Column
    var type: String = "",

    @Column
    var countryPeopleItemId: Long = 0,

    @Column
    var bookingId: Int = 0,

    @Column
    var url: String = ""

) : BaseModel()
