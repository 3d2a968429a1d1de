/*
 * Holds a switch's checked state and label, passes the starting state to onCheckedChanged once at
 * construction, and on reset restores the state captured then.
 */
package de.quarevio.aidu.customviews.enchancedswitch

import androidx.databinding.ObservableBoolean

import de.quarevio.core.interfaces.Resettable

class SwitchViewModel(
    val checked: ObservableBoolean = ObservableBoolean(false),
    val label: String,
    val onCheckedChanged: (Boolean) -> Unit = {}
): Resettable {

    private val initialValue = checked.get()

    init {
        onCheckedChanged(checked.get())
    }

    override fun reset() {
        checked.set(initialValue)
    }

    override fun clear() {}

    fun getCurrentValue() = checked.get()
}
