/*
 * Stores one piece of weather text per category in the offline database, as a plain row with no
 * relations.
 */
package de.quarevio.companion.db.models.countrypeople

import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

/**
 * allFields makes every property a column; with id and category as the key, one id holds one
 * content per category.
 */
@Table(database = TCDbOffline::class, allFields = true)
data class CountryPeopleWeather(
        @PrimaryKey
        var id: Int = 0,
        @PrimaryKey
        var category: String = "",
        var content: String = "") : BaseModel()
