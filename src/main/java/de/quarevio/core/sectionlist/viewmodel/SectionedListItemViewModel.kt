package de.quarevio.core.sectionlist.viewmodel

/**
 * Denotes the common base class for all types of entries we want to display in a section list, supports sub sectioning
 * by optional [indexInSection] definition
 *
 * @see SectionListAdapter
 */
interface SectionedListItemViewModel {
    /**
     * Section index where this item belongs to
     */
    val sectionIndex: Int

    /**
     * Defines the position of this view model inside the section, some sections might use a special [INDEX_HEADER] to
     * create header views within the section, such that this section can be displayed as one field like sections. If
     * section header are not required simple use the [INDEX_EMPTY].
     *
     * Note that without using a special providing [INDEX_EMPTY] must not cause equal these view models unless they
     * actually are the same.
     */
    val indexInSection: Int

    companion object {
        /**
         * Items left at INDEX_EMPTY in one section share position 0, so the diff treats them as
         * the same item.
         */
        const val INDEX_EMPTY = 0
        /**
         * Negative, so after sorting the header comes before every non-negative index in its
         * section.
         */
        const val INDEX_HEADER = -1
    }
}
