/*
 * Models one traveller's personal details as a Moshi-mapped data class.
 */
package de.quarevio.companion.net.models.traveller

import com.squareup.moshi.Json

/**
 * Moshi fills id from the JSON key participantId.
 */
data class Traveller(
        @field:Json(name = "participantId") val id: Int,
        val salutation: String,
        val gender: String,
        val firstName: String,
        val lastName: String,
        val birthday: String,
        val age: Int
)
