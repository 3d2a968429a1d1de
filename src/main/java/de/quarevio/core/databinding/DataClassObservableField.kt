/*
 * Observable field whose equality compares only the held values. It therefore counts as equal to
 * any ObservableField holding an equal value.
 */
package de.quarevio.core.databinding

import androidx.databinding.ObservableField

class DataClassObservableField<T>(value: T? = null) : ObservableField<T>(value) {
    override fun equals(other: Any?): Boolean {
        return other is ObservableField<*> && other.get() == get()
    }
}
