/*
 * Stores one named entry of a guest review as a DBFlow row, keyed jointly by reviewId and name,
 * and exposes its child name/value pairs through two lazy queries. Both queries select
 * DbNameValuePair rows whose reviewId and parentName match this item's keys, then split them by
 * the type column. Both keys should be set before either list is first read.
 */
package de.quarevio.companion.db.models.hoteldetails

import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOnline

@Table(database = TCDbOnline::class)
data class DbGuestReviewDataItem(
        @PrimaryKey
        var reviewId : Int = 0,

        @PrimaryKey
        var name : String = ""

): BaseModel() {

    /**
     * Holds only pairs whose type is "text", so a pair stored with any other type string shows up
     * in neither list.
     */
    var texts: List<DbNameValuePair>? by oneToMany {
        select from DbNameValuePair::class where
                (DbNameValuePair_Table.reviewId eq reviewId) and
                (DbNameValuePair_Table.parentName eq name) and
                (DbNameValuePair_Table.type eq "text")
    }

    /**
     * Holds only pairs whose type is "rating".
     */
    var ratings: List<DbNameValuePair>? by oneToMany {
        select from DbNameValuePair::class where
                (DbNameValuePair_Table.reviewId eq reviewId) and
                (DbNameValuePair_Table.parentName eq name) and
                (DbNameValuePair_Table.type eq "rating")
    }
}
