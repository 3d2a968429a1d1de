/*
 * Pairs an insurance supplier's name with its procurer link.
 */
package de.quarevio.aidu.booking.models.net

data class NetInsuranceSupplier(
    val name: String,
    val procurerLink: String
)
