/*
 * Holds one activity linked to a booking through bookingId, with its ratings, supplier text, image
 * URL and map coordinates.
 */
package de.quarevio.companion.db.models.activity

import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class Activity (
    var id: String = "",
    var bookingId: Int = 0,
    var name: String = "",
    var type: String = "",
    var subtype: String = "",
    var iconRating: Double = 0.0,
    var iconRatingType: String = "",
    var numberRating: Double = 0.0,
    var numberRatingType: String = "",
    var supplier: String = "",
    var description: String = "",
    var imageUrl: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : BaseModel()
