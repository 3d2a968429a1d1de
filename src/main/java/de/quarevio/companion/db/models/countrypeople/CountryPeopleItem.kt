/*
 * Each row of this table in the offline database holds one country-and-people article for a
 * booking. Its images and subcategories are not stored as columns. Each is filled by a query that
 * matches this row's bookingId and type, so set both before reading either list. With
 * OneToMany.Method.ALL, loading, saving and deleting the item also loads, saves and deletes those
 * child rows.
 */
package de.quarevio.companion.db.models.countrypeople

import com.raizlabs.android.dbflow.annotation.OneToMany
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

/**
 * The primary key is id alone, so saving an item whose id already exists overwrites that row. Each
 * property has a zero or empty default, so the class can be built without arguments. As a data
 * class, its equality and copy use only the constructor properties, so the two lists are ignored.
 */
@Table(database = TCDbOffline::class)
data class CountryPeopleItem(
    @PrimaryKey var id: Long = 0,
    var bookingId: Int = 0,
    var intro: String = "",
    var text: String = "",
    var category: String = "",
    var headline: String = "",
    var author: String = "",
    var image: String = "",
    var type: String = "") : BaseModel() {

    // Images of this booking whose subcategory name matches this item's type
    @get:OneToMany(methods = [OneToMany.Method.ALL], variableName = "images")
    var images: List<CountryPeopleImage>? by oneToMany {
        (select from CountryPeopleImage::class where (CountryPeopleImage_Table.bookingId eq bookingId)) and
            (CountryPeopleImage_Table.subcategoryName eq type)
    }

    // Subcategories of this booking with the same type as this item
    @get:OneToMany(methods = [OneToMany.Method.ALL], variableName = "subCategories")
    var subCategories: List<CountryPeopleSubcategory>? by oneToMany {
        (select from CountryPeopleSubcategory::class where (CountryPeopleSubcategory_Table.bookingId eq bookingId)) and
            (CountryPeopleSubcategory_Table.type eq type)
    }
}
