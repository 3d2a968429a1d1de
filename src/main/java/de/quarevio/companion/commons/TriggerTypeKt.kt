/*
 * Maps "flight" or "none" to its TriggerType; any other string throws UnknownTriggerTypeException.
 */
package de.quarevio.companion.commons

fun String.toTriggerType(): TriggerType = when (this) {
    TriggerType.Flight.value -> TriggerType.Flight
    TriggerType.None.value -> TriggerType.None
    else -> throw UnknownTriggerTypeException(this)
}
