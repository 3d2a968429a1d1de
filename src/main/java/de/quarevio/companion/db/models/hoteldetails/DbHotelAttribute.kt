/*
 * Stores one hotel attribute value as a DBFlow row keyed jointly by hotelId, section and
 * subSection, so there is one value per key triple.
 */
package de.quarevio.companion.db.models.hoteldetails

import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOnline

@Table(database = TCDbOnline::class)
data class DbHotelAttribute (

        @PrimaryKey
        var hotelId : Int = 0,

        @PrimaryKey
        var section : String = "",

        @PrimaryKey
        var subSection : String = "",

        var value : String = ""

): BaseModel()
