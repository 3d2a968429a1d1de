/*
 * Keeps no stored list: each write goes through a PublishSubject, so only subscribers already
 * attached see it, and current() waits for the next write rather than returning the last one.
 */
package de.quarevio.core.datastore

import de.quarevio.core.datastore.contract.ObservableDataStore
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class InMemoryObservableDataStore<T>() : ObservableDataStore<T> {

    private val subject: PublishSubject<List<T>> = PublishSubject.create<List<T>>()

    override fun observe(): Observable<List<T>> {
        return subject
    }

    override fun current(): Single<List<T>> {
        return subject.take(1).singleOrError()
    }

    override fun write(input: List<T>): Boolean {
        subject.onNext(input)
        return true
    }

    fun clear() {
        subject.onNext(listOf())
    }

}
