/*
 * Gives a one-shot snapshot of the list or a stream of updates.
 */
package de.quarevio.core.datasource.contract

import io.reactivex.Observable
import io.reactivex.Single

interface DataSource<out O> {

    fun current(): Single<List<@UnsafeVariance O>>

    fun observe(): Observable<List<@UnsafeVariance O>>

}
