/*
 * Describes an organizer read from JSON, with the keys name, maincode and tel mapped to renamed
 * properties.
 */
package de.quarevio.aidu.hoteldescription.models.net

import com.squareup.moshi.Json

/**
 * Only mainCode and logos are nullable; every other property has a non-null type.
 */
data class NetOrganizer(
    @field:Json(name = "name")
    val companyName: String = "Stayfinder.example",
    val code: String = "HR",
    @field:Json(name = "maincode")
    val mainCode: String?,
    val logos: List<Logo>?,
    val address: Address,
    @field:Json(name = "tel")
    val phones: Phones,
    val email: String
)
