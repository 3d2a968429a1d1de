/*
 * Holds a hotel's summary fields as a DBFlow row keyed by hotelId and links four child lists to
 * it. Each list is a lazy oneToMany query that selects the rows of one child table whose hotelId
 * column equals this row's hotelId. Because of that, hotelId must be set before any list is read.
 */
package de.quarevio.companion.db.models.hoteldetails

import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

@Table(database = TCDbOffline::class)
data class DbHotelDetails (

        @PrimaryKey
        var hotelId : Int = 0,

        var organizer : String = "",
        var snippet : String = "",
        var description : String = "",
        var overallRating : Double = 0.0,
        var recommendationCount : Int = 0,
        var imageUrl : String = ""

): BaseModel() {

    /**
     * Returns the hotel's attribute rows across every section and subSection.
     */
    var attributes: List<DbHotelAttribute>? by oneToMany {
        select from DbHotelAttribute::class where (DbHotelAttribute_Table.hotelId eq hotelId)
    }

    var ratingsByCategories: List<DbRatingByCategory>? by oneToMany {
        select from DbRatingByCategory::class where (DbRatingByCategory_Table.hotelId eq hotelId)
    }

    var pictures: List<DbPicture>? by oneToMany {
        select from DbPicture::class where (DbPicture_Table.hotelId eq hotelId)
    }

    /**
     * The property is named clientGroups, but it reads DbHotelTargetGroup rows matched by hotelId.
     */
    var clientGroups: List<DbHotelTargetGroup>? by oneToMany {
        select from DbHotelTargetGroup::class where (DbHotelTargetGroup_Table.hotelId eq hotelId)
    }
}
