/*
 * Base for types that expose a string value; toString returns that value, so instances interpolate
 * directly into strings.
 */
package de.quarevio.companion.commons

abstract class Parameterizable() {
    abstract val value: String

    override fun toString(): String = value
}
