/*
 * Holds one named service row of a beach-inspector activity, found by the parent through
 * activityId.
 */
package de.quarevio.companion.db.models.activitydetails.beachinspector

import com.raizlabs.android.dbflow.structure.BaseModel

data class Service(
        var activityId: String = "",
        var name: String = "",
        var type: String = ""
) : BaseModel()
