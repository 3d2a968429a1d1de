/*
 * Fragment showing voucher details: it inflates a generated binding as its view and empties its
 * view cache when that view is destroyed.
 */
package de.quarevio.companion.voucher.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.quarevio.companion.core.databinding.VoucherDetailsBinding
import java.util.HashMap

class VoucherDetailsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = VoucherDetailsBinding.inflate(inflater, container, false)

        // Only the root view is returned, and the binding is not kept past this call.
        return binding.root
    }

    // Cache of looked-up views; cleared when the view is destroyed
    private var viewCache : HashMap<Any, Any>? = null

    /**
     * Does nothing while the cache is null; otherwise it empties the map but keeps the same
     * instance.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
