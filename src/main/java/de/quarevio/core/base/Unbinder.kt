package de.quarevio.core.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver

/**
 * Holds a data binding and unbinds it when the view is destroyed.
 */
class Unbinder : LifecycleObserver {

    var binding: ViewDataBinding? = null

    /**
     * Does nothing if no binding was set. The reference is kept after unbinding.
     */
    fun onDestroyView() {
        binding?.unbind()
    }
}
