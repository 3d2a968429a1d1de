/*
 * Persists a postal address in its own DBFlow table in the offline database, with an
 * autoincremented Long key so callers can save it without choosing an id.
 */
package de.quarevio.companion.db.models.common

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import de.quarevio.companion.db.TCDbOffline

/**
 * This is a plain class rather than a data class, so equality is by reference. The type column is
 * a free String that the code does not tie to AccommodationType.
 */
@Table(database = TCDbOffline::class)
class Address(
    @PrimaryKey(autoincrement = true)
    @Column
    var id: Long = 0,

    @Column
    var type: String = "", // Accommodation or Location

    @Column
    var street: String = "",

    @Column
    var streetNumber: String = "",

    @Column
    var zip: String = "",

    @Column
    var city: String = "",

    @Column
    var country: String = "",

    @Column
    var region: String = ""
) : BaseModel()
