package de.quarevio.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter which supports list items and headers.
 * The list items are mapped with Android DataBinding.
 *
 * One can check out the different types of possible items [ListItem] and headers [Header].
 *
 * To make the adapters work, it is required to use Android DataBinding and each view has to have a variable "viewModel".
 * ```xml
 * <SwitchCompat
 *  android:layout_width="match_parent"
 *  android:layout_height="wrap_content"
 *  android:text="@string/settings_list_label_promotional_emails"
 *  app:label="@string/settings_list_label_promotional_emails"
 *  app:viewModel="@{ viewModel.promotionalEmailsEnabled }" />
 * ```
 *
 * @see ListViewAdapter.generateHeadersAndSubmitList for more details how to set custom items and headers.
 */
open class ListViewAdapter : ListAdapter<ListComponent, DataBindingViewHolder>(ListItemDiffCallback()) {

    /**
     * Selectors for generateHeadersAndSubmitList. The header selector relies on Header being
     * Comparable by index.
     */
    companion object {
        val indexSorting = ListItem::index
        val headerSorting = ListItem::header
    }

    /**
     * Optional. Rows get a click handler only if this was set before they were bound.
     */
    lateinit var onClickListener: View.OnClickListener

    private var isFixedHeight: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
        object : DataBindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        ) {
            // This assumes the parent is a RecyclerView; any other parent throws
            // ClassCastException. The height becomes the full scroll range plus padding, so all
            // rows show without scrolling.
            override fun setFixedHeight() {
                parent.run {
                    this as RecyclerView
                    val layoutParams = layoutParams
                    layoutParams.height =
                        computeVerticalScrollRange() + paddingTop + paddingBottom
                    this.layoutParams = layoutParams
                }
            }
        }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val isViewModelSet =
            holder.binding.setVariable(BR.viewModel, getItem(position).viewModel)
        // This throws IllegalStateException when the inflated layout declares no viewModel
        // variable.
        check(isViewModelSet) { "Binding ${holder.binding} viewModel variable name should be 'viewModel'" }
        if (::onClickListener.isInitialized) {
            // The listener is read when the click happens, so reassigning it also affects rows
            // that are already bound.
            holder.binding.root.setOnClickListener { onClickListener.onClick(it) }
        }

        // The flag is read only while binding, so a change shows from the next bind onwards.
        if (isFixedHeight) {
            holder.setFixedHeight()
        }
    }

    /**
     * Adds a fixed height for the list view to maximum height.
     * Removes any scroll and recyclerview will be simply max height of all components.
     * Useful in combination with a scroll view!
     */
    fun setFixedHeight(isFixedHeight: Boolean) {
        this.isFixedHeight = isFixedHeight
    }

    /**
     * The layout resource id serves as the view type, and onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewResId

    /**
     * Generates a list of ListComponent with headers on the run and submits it.
     * @param input
     */
    fun generateHeadersAndSubmitList(input: List<ListItem>) {
        val newList = mutableListOf<ListComponent>()

        // Sorts by index, then by header
        val sorted = input
            .sortedBy(indexSorting)
            .sortedBy(headerSorting)

        // Each header is inserted once, just before the first row of its group. Rows with NoHeader
        // get no header entry, and empty input submits an empty list.
        sorted.forEachIndexed { index, listItem ->
            if (listItem.hasHeader()) {
                when {
                    // Add header if it is the first one.
                    index == 0 -> {
                        newList.add(listItem.header)
                    }
                    // We add header to the list if it is the first one of that type
                    sorted[index - 1].header != listItem.header -> {
                        newList.add(listItem.header)
                    }
                }
            }
            newList.add(listItem)
        }
        // ListAdapter diffs against the current list off the main thread before applying the
        // change.
        super.submitList(newList)
    }

    fun item(index: Int): ListComponent = getItem(index)
}
