/*
 * Adds a subject telling whether a request is running to data and errors.
 */
package de.quarevio.core.datasource.contract

import io.reactivex.subjects.BehaviorSubject

interface ObservableDataSource<out O> : DataSource<O>, ErrorSource {

    fun isRequestInProgress(): BehaviorSubject<Boolean>

}
