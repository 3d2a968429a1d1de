/*
 * A write-side contract; both implementations return true after a write.
 */
package de.quarevio.core.datastore.contract

interface DataStore<T> {
    fun write(input: List<T>): Boolean
}
