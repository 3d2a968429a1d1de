/*
 * Defines a list header whose index ordering lets the adapter group items under headers.
 */
package de.quarevio.list.adapter

/**
 * Header element in list
 */
open class Header(
    override val index: Int,
    override val viewResId: Int,
    override val viewModel: Any
) : ListComponent, Comparable<Header> {

    /**
     * NoHeader's index -1 sorts headerless items before headers with index 0 or above.
     */
    override fun compareTo(other: Header) = index.compareTo(other.index)
}
