/*
 * Stores the details of one booked activity as a row in the TCDbOffline database, with its
 * address, coordinates, wiki text, ratings and contact links as flat columns. Images and
 * attributes live in their own tables and are linked back through their activityId column, which
 * must equal this row's id. Reading either list runs a query filtered on the current id. Saving
 * writes both child lists first and then this row.
 */
package de.quarevio.companion.db.models.activitydetails.timescenery

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline
import de.quarevio.companion.db.models.activitydetails.common.ThumbnailFullsizeImages
import de.quarevio.companion.db.models.activitydetails.common.ThumbnailFullsizeImages_Table

/**
 * Because this is a data class, equals, hashCode and copy cover only the constructor columns, so
 * two instances with different image or attribute lists can still compare equal.
 */
@Table(database = TCDbOffline::class)
data class TimeSceneryActivityDetails(
        @PrimaryKey var id: String = "",
        @Column var bookingId: Int = 0,
        @Column var name: String = "",
        @Column var type: String = "",
        @Column var category: String = "",
        @Column var description: String = "",
        @Column var rating: Double = 0.0,
        @Column var priceRating: Double = 0.0,
        @Column var addressLine1: String = "",
        @Column var addressLine2: String = "",
        @Column var addressLine3: String = "",
        @Column var latitude: Double = 0.0,
        @Column var longitude: Double = 0.0,
        @Column var wikiUrl: String = "",
        @Column var wikiTitle: String = "",
        @Column var wikiTeaser: String = "",
        @Column var openingHours: String = "",
        @Column var supplier: String = "",
        @Column var menu: String = "",
        @Column var contactWebsite: String = "",
        @Column var contactPhone: String = "",
        @Column var contactFacebookName: String = "",
        @Column var contactFacebookLink: String = "",
        @Column var contactTwitterName: String = "",
        @Column var contactTwitterLink: String = "",
        @Column var contactInstagramName: String = "",
        @Column var contactInstagramLink: String = ""
) : BaseModel() {
    // Related rows are loaded lazily by matching their activityId against this id
    var images: List<ThumbnailFullsizeImages>? by oneToMany {
        (SQLite.select() from ThumbnailFullsizeImages::class where (ThumbnailFullsizeImages_Table.activityId eq id))
    }

    /**
     * Follows the same pattern as images, matching Attributes rows on activityId against id.
     */
    var attributes: List<Attributes>? by oneToMany {
        (SQLite.select() from Attributes::class where (Attributes_Table.activityId eq id))
    }

    /**
     * Both lists must be non-null here, or the non-null assertions throw before anything is
     * written.
     */
    override fun save(): Boolean {
        // Each child's own save result is ignored.
        images!!.forEach { it.save() }
        attributes!!.forEach { it.save() }

        // Only the result of saving this row is returned, so a true value says nothing about the
        // child rows.
        return super.save()
    }
}
