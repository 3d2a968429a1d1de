/*
 * Contract for showing a validation error message under a string tag.
 */
package de.quarevio.core.interfaces

interface RemotelyValidatableViewModel {

    fun showValidationError(tag: String, msg: String)

}
