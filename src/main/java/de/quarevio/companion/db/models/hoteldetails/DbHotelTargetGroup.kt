/*
 * Stores how a hotel's guests split into named target groups, one row per group with an integer
 * percentage.
 */
package de.quarevio.companion.db.models.hoteldetails

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOnline

/**
 * All columns have defaults, so Kotlin gives DBFlow the no-argument constructor it uses to load
 * rows.
 */
@Table(database = TCDbOnline::class)
data class DbHotelTargetGroup(
        @Column var hotelId: Int = 0,
        @Column var category: String = "",
        @Column var name: String = "",
        @Column var percentage: Int = 0
) : BaseModel()
