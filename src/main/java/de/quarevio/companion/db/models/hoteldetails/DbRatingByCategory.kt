/*
 * Stores one hotel's rating in one named category, kept as a Double.
 */
package de.quarevio.companion.db.models.hoteldetails

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOnline

/**
 * Several rows share a hotelId, one for each category name, with no object reference between them.
 */
@Table(database = TCDbOnline::class)
data class DbRatingByCategory(
        @Column var hotelId: Int = 0,
        @Column var name: String = "",
        @Column var rating: Double = 0.0
) : BaseModel()
