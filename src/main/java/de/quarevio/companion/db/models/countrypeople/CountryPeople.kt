/*
 * Holds a booking's country-and-people text, one row per booking because bookingId is the primary
 * key. It reads its images and sub-items lazily from their own tables by that same bookingId.
 */
package de.quarevio.companion.db.models.countrypeople

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.structure.BaseModel

import de.quarevio.companion.commons.CountryPeopleImageType
import de.quarevio.companion.db.TCDbOffline

@Table(database = TCDbOffline::class)
data class CountryPeople(
    @PrimaryKey
    @Column
    var bookingId: Int = 0,

    @Column
    var intro: String = "",

    @Column
    var text: String = "",

    @Column
    var author: String = ""
) : BaseModel() {

    /**
     * DBFlow's oneToMany delegate loads this list on first read. It includes only images whose
     * type equals CountryPeopleImageType.Main.value, so other image types with the same bookingId
     * are left out.
     */
    var images: List<CountryPeopleImage>? by oneToMany {
        (select from CountryPeopleImage::class where (CountryPeopleImage_Table.bookingId eq bookingId)) and
            (CountryPeopleImage_Table.type eq CountryPeopleImageType.Main.value)
    }

    /**
     * Includes every CountryPeopleItem with this bookingId, with no type filter. The query uses
     * bookingId as it is when the delegate runs, so set bookingId before reading this list.
     */
    var subItems: List<CountryPeopleItem>? by oneToMany {
        select from CountryPeopleItem::class where (CountryPeopleItem_Table.bookingId eq bookingId)
    }
}
