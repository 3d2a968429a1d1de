/*
 * Holds five insurance offers, each as a NetInsurance, in one value.
 */
package de.quarevio.aidu.booking.models.net

data class NetInsurances(
    val special: NetInsurance,
    val yearly: NetInsurance,
    val allround: NetInsurance,
    val top: NetInsurance,
    val cleverHoliday: NetInsurance
)
