/*
 * Signals a focus request by storing a new random value in requestFocus, only when isFocusable is
 * true.
 */
package de.quarevio.core.interfaces

import de.quarevio.core.databinding.DataClassObservableField

interface FocusableViewModel {

    val requestFocus: DataClassObservableField<Double>

    val isFocusable: Boolean

    fun requestFocus() {
        if (isFocusable) {
            requestFocus.set(Math.random())
        }
    }
}
