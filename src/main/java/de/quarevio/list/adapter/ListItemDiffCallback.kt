package de.quarevio.list.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Helper function to check if [ListComponent] is of type [Header]
 * @see [Header]
 */
internal fun ListComponent.isHeader() = this is Header

/**
 * Calculates the diff for the [ListViewAdapter].
 * The adapter requires the diff, so as soon we rebind an [ListComponent] instance to the listview or any other listview,
 *  we do only update if there a change on the data set.
 *
 * @see [DiffUtil]
 */
class ListItemDiffCallback : DiffUtil.ItemCallback<ListComponent>() {

    /**
     * The view model is part of item identity, so a view model that compares unequal counts as a
     * different item, not a changed one. Headers always pass the header check.
     */
    override fun areItemsTheSame(oldItem: ListComponent, newItem: ListComponent): Boolean {
        val isSameType = oldItem.isHeader() == newItem.isHeader()
        val isSameViewModel = oldItem.viewModel == newItem.viewModel
        val isSameHeader = when {
            (oldItem is ListItem && newItem is ListItem) -> oldItem.header == newItem.header
            else -> true
        }
        val isSameViewHolder = oldItem.viewResId == newItem.viewResId
        return isSameType && isSameHeader && isSameViewModel && isSameViewHolder
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true for the pair.
     */
    override fun areContentsTheSame(oldItem: ListComponent, newItem: ListComponent): Boolean {
        val isSameViewModel = oldItem.viewModel == newItem.viewModel
        val isSameViewHolder = oldItem.viewResId == newItem.viewResId
        return isSameViewModel && isSameViewHolder
    }
}
