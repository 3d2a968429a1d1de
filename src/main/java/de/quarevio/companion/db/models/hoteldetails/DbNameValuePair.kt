package de.quarevio.companion.db.models.hoteldetails

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOnline

/**
 * @param reviewId Review id is used as a sort of AttributeValueListId for review attributes.
 *
 * @param parentName is used to tell DB relationships without using objects.
 */
@Table(database = TCDbOnline::class)
data class DbNameValuePair(
        @Column var reviewId: Int = 0,
        @Column var parentName: String = "",
        @Column var type: String = "",
        @Column var name: String = "",
        @Column var value: String = ""
) : BaseModel()
