package de.quarevio.core.sectionlist.viewmodel

/**
 * Denotes the view model for section chapterHeaders.
 *
 * @param sectionIndex the section that shall receive the header
 * @param indexInSection is always an invalid index to make sure every [SectionListAdapter.submitList] call will contain all headers
 * @param title contains a descriptive title
 *
 * @see SectionListAdapter
 */
data class SectionHeaderViewModel(
    override val sectionIndex: Int,
    override val indexInSection: Int = SectionedListItemViewModel.INDEX_HEADER,
    val title: String
) : SectionedListItemViewModel
