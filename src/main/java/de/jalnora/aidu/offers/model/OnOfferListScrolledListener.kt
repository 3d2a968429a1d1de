/*
 * Lets an offer list ask its host to expand or collapse the app bar.
 */
package de.jalnora.aidu.offers.model

interface OnOfferListScrolledListener {
  fun setAppBarExpanded(isExpanded:Boolean)
}
