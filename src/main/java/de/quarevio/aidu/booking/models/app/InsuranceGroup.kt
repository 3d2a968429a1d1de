/*
 * Pairs an InsuranceType with the list of insurance offers belonging to it.
 */
package de.quarevio.aidu.booking.models.app

data class InsuranceGroup(
    val type: InsuranceType,
    val items: List<Insurance>
)
