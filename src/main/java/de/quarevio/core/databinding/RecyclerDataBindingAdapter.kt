/*
 * Base list adapter that inflates each row through data binding and binds one view model per
 * position. The view type for a position is a layout resource id, which onCreateViewHolder
 * inflates directly. Subclasses choose the layout in getLayoutIdForPosition and the bound item in
 * getViewModel.
 */
package de.quarevio.core.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class RecyclerDataBindingAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, DataBindingViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val item = getViewModel(position)
        // setVariable returns false when the layout declares no variable named viewModel. A null
        // item skips binding, so a recycled holder keeps whatever it showed before.
        val binded = item != null && holder.binding.setVariable(BR.viewModel, item)
        if (!binded && item != null) {
            // error throws an IllegalStateException, so a layout lacking the viewModel variable
            // fails on its first bind instead of showing an unbound row.
            error(
                "Binding " + holder.binding + " viewModel variable name should be '" +
                        "viewModel" + "'"
            )
        }
    }

    override fun getItemViewType(position: Int) = getLayoutIdForPosition(position)

    abstract fun getViewModel(position: Int): T?
    abstract fun getLayoutIdForPosition(position: Int): Int
}
