/*
 * Data record pairing a thumbnail string with a full-size string for one activity, built on
 * DBFlow's BaseModel.
 */
package de.quarevio.companion.db.models.activitydetails.common

import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ThumbnailFullsizeImages(var index : Int = 0,
                                   var activityId : String = "",
                                   var thumbnail : String = "",
                                   var fullSize : String = ""
) : BaseModel()
