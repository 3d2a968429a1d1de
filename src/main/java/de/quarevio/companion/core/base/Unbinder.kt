package de.quarevio.companion.core.base

import android.arch.lifecycle.g_2
import android.databinding.ViewDataBinding

/**
 * Unbinder für ein Data-Binding.
 */
class Unbinder : g_2 {
    var binding: ViewDataBinding? = null

    /**
     * Does nothing while no binding has been assigned.
     */
    fun unbind() {
        binding?.unbind()
    }
}
