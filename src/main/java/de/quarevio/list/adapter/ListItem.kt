package de.quarevio.list.adapter

/**
 * List items
 */
data class ListItem(
    override val index: Int,
    override val viewResId: Int,
    override val viewModel: Any,
    val header: Header = NoHeader
) : ListComponent {

    /**
     * Checks if the list item has a header
     */
    fun hasHeader(): Boolean {
        // Header does not override equals, so unless a subclass does, this checks whether the
        // header is the NoHeader instance itself.
        return header != NoHeader
    }
}
