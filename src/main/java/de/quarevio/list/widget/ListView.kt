/*
 * Sets up a RecyclerView with a LinearLayoutManager and a ListViewAdapter, then reads XML
 * attributes for divider visibility, nested scrolling and the adapter's fixed-height mode. Divider
 * changes go through the showDividers observer, which reads the layout manager's orientation, so
 * the manager must exist before any assignment. Items reach the adapter only through setItems.
 */
package de.quarevio.list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.quarevio.list.R
import de.quarevio.list.adapter.ListItem
import de.quarevio.list.adapter.ListViewAdapter
import kotlin.properties.Delegates

class ListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Every assignment runs this observer, including the one from XML attributes; true replaces any
     * divider with one that follows the layout manager's orientation, false removes one.
     */
    var showDividers: Boolean by Delegates.observable(true) { _, _, newValue ->
        when {
            newValue -> {
                // Removing first keeps repeated true assignments from stacking a second divider.
                removeDividerItemDecoration()
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        layoutManager().orientation
                    )
                )
            }
            newValue.not() -> removeDividerItemDecoration()
        }
    }

    init {
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // Must be set before applyAttributes, because the showDividers observer casts and reads
        // this manager. A new LinearLayoutManager is vertical, so the dividers are horizontal
        // lines.
        layoutManager = LinearLayoutManager(context)

        // Also set before applyAttributes, which calls setFixedHeight on it.
        adapter = ListViewAdapter()

        applyAttributes(attrs)
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        with(context.obtainStyledAttributes(attributeSet, R.styleable.ListView, 0, 0)) {
            // set divider visibility
            showDividers = getBoolean(R.styleable.ListView_hasDividers, true)

            // set nested scroll
            val shouldEnableNestedScroll = getBoolean(R.styleable.ListView_isEnableNestedScroll, true)
            this@ListView.isNestedScrollingEnabled = shouldEnableNestedScroll

            // set fixed height
            adapter().setFixedHeight(getBoolean(R.styleable.ListView_isEnableFixedHeight, false))
            recycle()
        }
    }

    /**
     * Both casts throw ClassCastException if a caller swaps in another adapter or layout manager
     * type.
     */
    private fun adapter() = adapter as ListViewAdapter

    private fun layoutManager() = layoutManager as LinearLayoutManager

    internal fun removeDividerItemDecoration() {
        for (i in 0 until itemDecorationCount) {
            val itemDecoration = getItemDecorationAt(i)
            if (itemDecoration is DividerItemDecoration) {
                removeItemDecoration(itemDecoration)
                // Stops at the first match, because the loop bound comes from the starting count
                // and continuing after a removal could index past the end.
                break
            }
        }
    }

    fun setItems(items: List<ListItem>?) {
        // A null or empty list is ignored, and the adapter keeps showing what it already has.
        if (!items.isNullOrEmpty()) adapter().generateHeadersAndSubmitList(items)
    }
}
