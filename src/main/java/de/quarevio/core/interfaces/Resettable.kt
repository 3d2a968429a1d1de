/*
 * Contract with two operations, reset and clear, each defined by its implementer.
 */
package de.quarevio.core.interfaces

interface Resettable {
    fun reset()
    fun clear()
}
