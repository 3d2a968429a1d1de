/*
 * Holds one water sport row with value and teaser text, which the parent activity loads through a
 * matching activityId.
 */
package de.quarevio.companion.db.models.activitydetails.beachinspector

import com.raizlabs.android.dbflow.structure.BaseModel

data class Watersport(
        var activityId: String = "",
        var name: String = "",
        var type: String = "",
        var value: String = "",
        var teaser: String = ""
) : BaseModel()
