package de.quarevio.core.sectionlist.viewmodel

import androidx.annotation.CallSuper
import de.quarevio.core.databinding.RecyclerDataBindingAdapter
import de.quarevio.core.recyclerview.SectionedListItemDiffCallback

/**
 * Base class to enhance flat [SectionedListItemViewModel] list by section chapterHeaders and
 * supports binding of view models to views via Android databinding.
 *
 * Custom implementation must override:
 *
 * - [createSectionHeaderViewModel] to provide a custom implementation of [de.quarevio.core.sectionlist.viewmodel.SectionHeaderViewModel] which will also provide a title
 * - [getSectionHeaderLayoutRes] to provide the layout resource id used for chapterHeaders
 * - [getSectionItemLayoutId] to provide the layout resource id of the list item for given position
 *
 * To modify the list other than just adding headers and modifying sort order by [SectionedListItemViewModel.indexInSection] implement the callbacks
 *
 * - [onBeforeHeaders]
 * - [onBeforeSort]
 * - [onBeforeSubmit]
 *
 */
abstract class SectionListAdapter :
    RecyclerDataBindingAdapter<SectionedListItemViewModel>(SectionedListItemDiffCallback()) {

    /**
     * Headers pick their layout by section; every other row picks its layout by adapter position.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        val viewModel = getViewModel(position)
        return if (viewModel is SectionHeaderViewModel) {
            getSectionHeaderLayoutRes(viewModel.sectionIndex)
        } else {
            getSectionItemLayoutId(position)
        }
    }

    @CallSuper
    override fun submitList(list: List<SectionedListItemViewModel>?) {
        // A null list throws here. The copy lets hooks and header insertion change it without
        // touching the caller's list.
        val mutableList = list!!.toMutableList()

        onBeforeHeaders(mutableList)

        // Headers are added before onBeforeSort, so that hook already sees them.
        addHeaders(mutableList)

        onBeforeSort(mutableList)

        if (mutableList.size > 1) {
            // sortBy is stable, so the second sort by section keeps this order within each
            // section. Example: (1,0),(0,2),(0,-1) becomes (0,-1),(0,2),(1,0).
            mutableList.sortBy { it.indexInSection }
        }
        if (mutableList.size > 1) {
            mutableList.sortBy { it.sectionIndex }
        }

        // Receives the final sorted list, headers included.
        onBeforeSubmit(mutableList)

        super.submitList(mutableList)
    }

    /**
     * Adds one header per distinct section index, appended at the end until sorting. An empty list
     * gets no headers.
     */
    private fun addHeaders(list: MutableList<SectionedListItemViewModel>) {
        val sections = mutableSetOf<Int>()
        list.forEach { sections.add(it.sectionIndex) }
        sections.forEach { sectionIndex ->
            list.add(createSectionHeaderViewModel(sectionIndex))
        }
    }

    override fun getViewModel(position: Int): SectionedListItemViewModel {
        return getItem(position)
    }

    /**
     * Hook before headers get generated
     */
    open fun onBeforeHeaders(list: List<SectionedListItemViewModel>) {}

    /**
     * Hook before list gets sorted
     */
    open fun onBeforeSort(list: List<SectionedListItemViewModel>) {}

    /**
     * Hook before list gets submitted
     */
    open fun onBeforeSubmit(list: List<SectionedListItemViewModel>) {}

    /**
     * Subclasses must implement to generate a view model for section chapterHeaders.
     *
     * @param sectionIndex defines section of header
     * @return a view model to be bound to a chapterHeaders layout
     */
    abstract fun createSectionHeaderViewModel(sectionIndex: Int): SectionHeaderViewModel

    /**
     * Subclasses must return layout resource id of custom header layout.
     *
     * The layout must be able to bind a [de.quarevio.core.sectionlist.viewmodel.SectionHeaderViewModel]
     *
     * @param sectionIndex defines the section the header belongs to and allows to create unique layouts per section
     */
    abstract fun getSectionHeaderLayoutRes(sectionIndex: Int): Int

    /**
     * Subclasses must return layout resource id of given view model.
     *
     * @param position position of the view model in list
     * @return layout resource id
     */
    abstract fun getSectionItemLayoutId(position: Int): Int
}
