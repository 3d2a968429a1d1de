/*
 * Holds fallback values for JSON fields: an empty string, zeros and an empty list.
 */
package de.quarevio.aidu.net.adapters

object JsonDefaults {
    const val defaultString = ""

    val defaultDouble = 0.0
    val defaultInt = 0
    val defaultLong = 0L

    fun <T> defaultList(): List<T> = emptyList()
}
