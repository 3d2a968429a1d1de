/*
 * Two gender objects, Herr and Frau, holding the string keys "male" and "female".
 */
package de.quarevio.companion.commons

sealed class Gender(val value: String) {
    object Herr : Gender("male")
    object Frau : Gender("female")
}
