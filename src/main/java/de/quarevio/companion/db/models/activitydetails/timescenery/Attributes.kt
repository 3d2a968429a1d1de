/*
 * Data record holding one named, typed string value for an activity id, built on DBFlow's
 * BaseModel.
 */
package de.quarevio.companion.db.models.activitydetails.timescenery

import com.raizlabs.android.dbflow.structure.BaseModel

data class Attributes(var activityId : String = "",
                      var name : String = "",
                      var type : String = "",
                      var value : String = "") : BaseModel()
