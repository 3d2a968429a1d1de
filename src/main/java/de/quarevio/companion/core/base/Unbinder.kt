/*
 * Holds an optional data binding and releases it when unbind is called.
 */
package de.quarevio.companion.core.base

import androidx.lifecycle.LifecycleObserver
import androidx.databinding.ViewDataBinding

/**
 * Unbinder für ein Data-Binding.
 */
class Unbinder : LifecycleObserver {
    var binding: ViewDataBinding? = null

    fun unbind() {
        // Does nothing while binding is still null.
        binding?.unbind()
    }
}
