/*
 * Stores one beach-inspector activity as a DBFlow model and links four child tables to it through
 * their activityId column. Each child list comes from a query on that key, and save() writes every
 * child before the parent row.
 */
package de.quarevio.companion.db.models.activitydetails.beachinspector

import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.models.activitydetails.common.ThumbnailFullsizeImages
import de.quarevio.companion.db.models.activitydetails.common.ThumbnailFullsizeImages_Table

class BeachInspectorActivityDetails(
        var id: String = "",
        var bookingId: Int = 0,
        var name: String = "",
        var type: String = "",
        var subType: String = "",
        var teaser: String = "",
        var description: String = "",
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var supplier: String = ""
) : BaseModel() {

    /**
     * Selects the image rows whose activityId equals this object's id, so id must be set before
     * this list is read.
     */
    var images: List<ThumbnailFullsizeImages>? by oneToMany {
        SQLite.select() from
            ThumbnailFullsizeImages::class where
            (ThumbnailFullsizeImages_Table.activityId eq (this@BeachInspectorActivityDetails.id))
    }

    var ratings: List<Rating>? by oneToMany {
        SQLite.select() from Rating::class where (Rating_Table.activityId eq (this@BeachInspectorActivityDetails.id))
    }

    var services: List<Service>? by oneToMany {
        SQLite.select() from Service::class where (Service_Table.activityId eq (this@BeachInspectorActivityDetails.id))
    }

    var watersports: List<Watersport>? by oneToMany {
        SQLite.select() from Watersport::class where (Watersport_Table.activityId eq (this@BeachInspectorActivityDetails.id))
    }

    /**
     * Every list must be non-null here, since each is unwrapped with !!. Children are saved as
     * they are, without their activityId being set, so it must already match id for the queries
     * above to load them again.
     */
    override fun save(): Boolean {
        for (image in images!!) image.save()
        for (rating in ratings!!) rating.save()
        for (service in services!!) service.save()
        for (watersport in watersports!!) watersport.save()
        return super.save()
    }
}
