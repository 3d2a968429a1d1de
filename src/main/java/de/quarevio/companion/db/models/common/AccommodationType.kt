/*
 * A closed set of two type tags, each carrying its stored string value.
 */
package de.quarevio.companion.db.models.common

sealed class AccommodationType(val value: String) {
    object Location : AccommodationType("location")
    object Accommodation : AccommodationType("accommodation")
}
