/*
 * Two trigger kinds, None and Flight, keyed by the strings "none" and "flight".
 */
package de.quarevio.companion.commons

sealed class TriggerType(val value: String) {
    object None : TriggerType("none")
    object Flight : TriggerType("flight")
}
