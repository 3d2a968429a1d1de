/*
 * Holds one price row's header, title and already formatted price; the header defaults to empty.
 */
package de.quarevio.aidu.booking.viewmodels

data class PriceItemViewModel(val header: String = "", val title: String, val price: String)
