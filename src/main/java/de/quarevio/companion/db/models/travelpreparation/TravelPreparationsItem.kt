/*
 * Stores one detail entry of a booking's travel preparation. Many rows may share a bookingId, and
 * that shared value is how TravelPreparations.subItems finds them.
 */
package de.quarevio.companion.db.models.travelpreparation

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

@Table(
    database         = TCDbOffline::class,
    name             = "travel_preparation_item"
)
/**
 * The id stays 0 until an insert assigns the autoincremented key. The text fields repeat the shape
 * of the parent record.
 */
data class TravelPreparationsItem(
    @PrimaryKey(autoincrement = true)
    @Column var id: Long = 0,
    @Column var bookingId: Int = 0,
    @Column var headline: String = "",
    @Column var intro: String = "",
    @Column var text: String = "",
    @Column var author: String = ""
) : BaseModel()
