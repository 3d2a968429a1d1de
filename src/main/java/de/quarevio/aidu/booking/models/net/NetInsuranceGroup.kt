/*
 * Groups a list of insurance offers under one type.
 */
package de.quarevio.aidu.booking.models.net

data class NetInsuranceGroup(
    val type: String,
    val items: List<NetInsurance>
)
