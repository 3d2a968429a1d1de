package de.quarevio.list.adapter

/**
 * All list components such as [ListItem] and [Header]
 */
interface ListComponent {

    /**
     * Index position of component
     */
    val index: Int

    /**
     * View view resource id
     */
    val viewResId: Int

    /**
     * View view model
     */
    val viewModel: Any
}
