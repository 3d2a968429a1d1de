package de.quarevio.aidu.hoteldescription.models.net

/**
 * NetOrganizer reads this from the JSON key "tel". Both numbers are non-null.
 */
data class Phones(
    val mobile: String,
    val landline: String
) {
    companion object {
        // Empty phone numbers used as a non-null fallback
        @JvmField
        val defaultPhones = Phones("", "")
    }
}
