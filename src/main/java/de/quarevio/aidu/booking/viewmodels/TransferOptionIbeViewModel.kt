/*
 * Holds one advantage name string as an immutable data class value.
 */
package de.quarevio.aidu.booking.viewmodels

data class TransferOptionIbeViewModel(val advantageName: String)
