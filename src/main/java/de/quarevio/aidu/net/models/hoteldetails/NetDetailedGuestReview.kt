/*
 * Holds one guest review with author details, recommendation flag, rating and per-section data
 * items.
 */
package de.quarevio.aidu.net.models.hoteldetails

data class NetDetailedGuestReview(
    val authorName: String,
    val authorAge: Int,
    val dayOfJourney: String,
    val travelType: String,
    val recommendation: Boolean,
    val rating: Double,
    val data: List<NetDetailedGuestReviewDataItem>
)
