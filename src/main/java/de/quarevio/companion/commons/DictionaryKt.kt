/*
 * Translates target-group and travel-type keys into German display labels. Each key is looked up
 * in its own private map and exposed as a String extension, and a key missing from the map passes
 * through unchanged.
 */
package de.quarevio.companion.commons

private val targetGroupsMap: Map<String, String> = mapOf(
        "single" to "Alleinreisende",
        "family" to "Familien",
        "couple" to "Paare",
        "friends" to "Freunde",
        "group" to "Freunde"
)
private val travelTypeMap: Map<String, String> = mapOf(
        "beach" to "Badeurlaub",
        "business" to "Geschäftsreise",
        "conference" to "Konferenz/Treffen",
        "city" to "Städtereise",
        "wellness" to "Wellness/Wandern",
        "winter" to "Wintersport",
        "stop" to "Zwischenstop",
        "other" to "Sonstiges"
)

/**
 * An unknown key returns the input itself, so "hiking" stays "hiking". Both "friends" and "group"
 * give "Freunde".
 */
fun String.translateTargetGroup(): String =
        targetGroupsMap[this] ?: this

fun String.translateTravelType(): String =
        travelTypeMap[this] ?: this
