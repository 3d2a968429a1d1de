package de.quarevio.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the binding of one row. ListViewAdapter overrides setFixedHeight for its holders.
 */
open class DataBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    open fun setFixedHeight() {}
}
