/*
 * Holds one named rating row of a beach-inspector activity, tied to its parent by activityId.
 */
package de.quarevio.companion.db.models.activitydetails.beachinspector

import com.raizlabs.android.dbflow.structure.BaseModel

data class Rating(
        var activityId: String = "",
        var name: String = "",
        var type: String = "",
        var value: String = ""
) : BaseModel()
