/*
 * Holds a booking's travel preparation text in the offline database, with bookingId as primary key
 * so each booking has at most one row. Its detail entries live in a separate table and are reached
 * through subItems, which queries that table by the same bookingId.
 */
package de.quarevio.companion.db.models.travelpreparation

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.OneToMany
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

@Table(
    database         = TCDbOffline::class,
    name             = "travel_preparation"
)
/**
 * subItems is declared in the class body, so the generated equals, hashCode, copy and toString
 * leave it out. With Method.ALL, saving or deleting this model also cascades to its items.
 */
data class TravelPreparations(
    @PrimaryKey @Column
    var bookingId: Int = 0,
    @Column var headline: String = "",
    @Column var intro: String = "",
    @Column var text: String = "",
    @Column var author: String = ""
) : BaseModel() {

    // Items are loaded lazily by matching bookingId
    @get:OneToMany(methods = [OneToMany.Method.ALL], variableName = "subItems") var subItems: List<TravelPreparationsItem>? by oneToMany {
        (SQLite.select() from TravelPreparationsItem::class where (TravelPreparationsItem_Table.bookingId.eq(bookingId)))
    }

}
