/*
 * Groups shared defaults: an empty string, zeros and an empty list of any element type.
 */
package de.quarevio.aidu.common.kotshi

object JsonDefaults {
    const val defaultString: String = ""
    val defaultInt: Int = 0
    val defaultDouble: Double = 0.0
    val defaultLong: Long = 0
    fun <T> defaultList(): List<T> = emptyList()
}
