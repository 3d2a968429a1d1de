/*
 * Shared fallback values for JSON fields: zeroed numbers, a string constant and typed empty lists.
 */
package de.quarevio.aidu.hoteldescription.webservice.kotshi

object JsonDefaults {
    val defaultDouble = 0.0
    val defaultInt = 0
    val defaultLong = 0L
    const val defaultString = ""

    fun <T> defaultList() = emptyList<T>()
}
