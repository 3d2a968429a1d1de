/*
 * Contract with one validate operation; BaseViewModel declares it abstract again for subclasses.
 */
package de.quarevio.core.interfaces

interface ValidatableViewModel {
    fun validate()
}
