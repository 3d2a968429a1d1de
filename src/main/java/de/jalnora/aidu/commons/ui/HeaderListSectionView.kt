/*
 * Shows a header, taken from a string resource attribute, above a vertical list of data-bound rows
 * built from HeaderListSectionItem entries.
 */
package de.jalnora.aidu.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.quarevio.core.databinding.insertViews
import de.jalnora.aidu.BR
import de.jalnora.aidu.R

class HeaderListSectionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val tvHeader by lazy {
        findViewById<TextView>(R.id.headerListSection_header)
    }

    private val llItemList by lazy {
        findViewById<LinearLayout>(R.id.headerListSection_itemList)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.header_list_section, this, true)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.HeaderListSectionView, 0, 0)
        // Without the attribute, the header falls back to R.string.empty_string.
        tvHeader.setText(attributes.getResourceId(0, R.string.empty_string))
        attributes.recycle()
    }

    fun inflateItems(entries: List<HeaderListSectionItem>, layoutId: Int) {
        // The first call inflates one row per entry with layoutId; later calls only rebind the
        // first row's viewModel to the first entry and leave the other rows unchanged.
        if (llItemList.childCount == 0) {
            llItemList.removeAllViews()
            llItemList.insertViews(entries, layoutId)
        } else {
            // entries must be non-empty here, since first() throws on an empty list; a row without
            // a binding is skipped by the safe call.
            DataBindingUtil.findBinding<ViewDataBinding>(llItemList.children.first())?.setVariable(BR.viewModel, entries.first())
        }
    }
}
