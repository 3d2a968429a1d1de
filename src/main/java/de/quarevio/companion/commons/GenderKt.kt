/*
 * Converts "male" or "female" to its Gender object; any other string throws
 * UnknownGenderException.
 */
package de.quarevio.companion.commons

fun String.toGender(): Gender = when (this) {
    Gender.Herr.value -> Gender.Herr
    Gender.Frau.value -> Gender.Frau
    else -> throw UnknownGenderException(this)
}
