package de.quarevio.aidu.hoteldescription.models.net

/**
 * Width and height default to 0 when not given. The fallback list holds one blank logo, not zero.
 */
data class Logo(
    val b64image: String,
    val type: String,
    val width: Int = 0,
    val height: Int = 0
) {
    companion object {
        // Single empty logo used as a non-null fallback
        @JvmField
        val defaultLogos = listOf(Logo("", "", 0, 0))
    }
}
