/*
 * Splits target groups into age groups and client groups, which Moshi reads from the JSON fields
 * age and constellation.
 */
package de.quarevio.aidu.net.models.hoteldetails

import com.squareup.moshi.Json

data class NetTargetGroups(
        @Json(name = "age")
        val ageGroups: List<NetTargetGroup>,
        @Json(name = "constellation")
        val clientGroups: List<NetTargetGroup>
)
