/*
 * Holds a supplier name and procurer link, both defaulting to empty strings.
 */
package de.quarevio.aidu.booking.models.app

data class InsuranceSupplier(
    val name: String = "",
    val procurerLink: String = ""
)
