/*
 * Holds zero values for Int, Long and Double, a constant for String, and a generic function
 * returning an empty list.
 */
package de.quarevio.aidu.cloudmessaging.webservice.kotshi

object JsonDefaults {
    const val defaultString: String = ""
    val defaultInt: Int = 0
    val defaultLong: Long = 0
    val defaultDouble: Double = 0.0
    fun <T> defaultList(): List<T> = listOf()
}
