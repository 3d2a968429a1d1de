/*
 * Adds request, which returns nothing, so results must be read from the inherited streams.
 */
package de.quarevio.core.datasource.contract

interface QueryableDataSource<in I, out A> : ObservableDataSource<A> {

    fun request(input: I)

}
