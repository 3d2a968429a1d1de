/*
 * Represents a guest review of a hotel, stored in the TCDbOnline database with one column per
 * scalar field. Its detail rows are not columns here; dataItems loads them from
 * DbGuestReviewDataItem rows whose reviewId equals this review's id.
 */
package de.quarevio.companion.db.models.hoteldetails

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOnline

@Table(database = TCDbOnline::class)
data class DbGuestReview (
    @PrimaryKey
    var id: Int = 0,
    @Column
    var hotelId: Int = 0,
    @Column
    var title: String = "",
    @Column
    var authorName: String = "",
    @Column
    var authorAge: Int = 0,
    @Column
    var timeOfTravel: String = "",
    @Column
    var travelType: String = "",
    @Column
    var rating: Double = 0.0,
    @Column
    var isRecommended: Boolean = false,
    @Column
    var isTrusted: Boolean = false
) : BaseModel() {

    /**
     * The query reads id when it runs, not when the review is built, so id must be set before
     * dataItems is first read, or the rows of review 0 come back.
     */
    var dataItems: List<DbGuestReviewDataItem>? by oneToMany {
        SQLite
                .select()
                .from(DbGuestReviewDataItem::class)
                .where(DbGuestReviewDataItem_Table.reviewId.eq(id))
    }
}
