/*
 * Holds subcategory rows in the offline database, which CountryPeopleItem selects by matching its
 * bookingId and type.
 */
package de.quarevio.companion.db.models.countrypeople

import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

/**
 * id and type together form a composite key, so one id can occur once per type.
 */
@Table(database = TCDbOffline::class)
data class CountryPeopleSubcategory(
        @PrimaryKey
        var id: Long = 0,
        @PrimaryKey
        var type: String = "",
        var bookingId: Int = 0,
        var text: String = "",
        var subText: String = "",
        var category: String = "",
        var image: String = "") : BaseModel()
