/*
 * Persists a hotline code and its expiry string as a DBFlow row in the TCDbOffline database.
 */
package de.quarevio.companion.db.models.hotline

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

/**
 * The id defaults to 1, so saves that set no id all target the same row.
 */
@Table(database = TCDbOffline::class)
data class PremiumHotlineCode(
    @PrimaryKey
    var id: Int = 1,
    @Column
    var hotlineCode: String = "",
    @Column
    var expires: String = "",
) : BaseModel()
