/*
 * Holds one picture of a hotel as a thumbnail URL and a full-size picture URL.
 */
package de.quarevio.companion.db.models.hoteldetails

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOnline

/**
 * Rows link to their hotel only through the plain hotelId integer.
 */
@Table(database = TCDbOnline::class)
data class DbPicture(
        @Column var hotelId: Int = 0,
        @Column var thumbUrl: String = "",
        @Column var pictureUrl: String = ""
) : BaseModel()
