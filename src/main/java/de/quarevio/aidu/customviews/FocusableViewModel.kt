package de.quarevio.aidu.customviews

import de.quarevio.core.databinding.DataClassObservableField

/**
 * ViewModels, that contain entities capable of requesting to receive input focus
 * should implement this interface to ease the process
 */
interface FocusableViewModel {
    val requestFocus: DataClassObservableField<Double>

    /**
     * A new random value on every call, so repeated requests still change the field.
     */
    fun requestFocus() = requestFocus.set(Math.random())
}
