/*
 * Holds one header string; the data class supplies equality and copy.
 */
package de.quarevio.aidu.booking.viewmodels

data class TransferOptionHeader(val header: String)
