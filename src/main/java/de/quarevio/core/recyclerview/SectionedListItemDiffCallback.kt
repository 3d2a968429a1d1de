/*
 * Matches list entries by section and in-section index and compares their contents by equality, so
 * DiffUtil can tell moved entries from changed ones.
 */
package de.quarevio.core.recyclerview

import androidx.recyclerview.widget.DiffUtil
import de.quarevio.core.sectionlist.viewmodel.SectionedListItemViewModel

class SectionedListItemDiffCallback : DiffUtil.ItemCallback<SectionedListItemViewModel>() {
    override fun areItemsTheSame(
        oldItem: SectionedListItemViewModel,
        newItem: SectionedListItemViewModel
    ): Boolean {
        // Identity is the index pair, not the object: two entries at section 2 index 0 count as
        // the same slot.
        return (oldItem.sectionIndex == newItem.sectionIndex
                && oldItem.indexInSection == newItem.indexInSection)
    }

    override fun areContentsTheSame(
        oldItem: SectionedListItemViewModel,
        newItem: SectionedListItemViewModel
    ): Boolean {
        return oldItem == newItem
    }
}
