/*
 * Wraps an observable data store, converts stored records to app models, and delivers the results
 * on the Android main thread. Reads go through observeDatabase or currentDatabase, which copy each
 * error into errorSubject while the error still reaches the subscriber. observeErrors exposes
 * those errors with CompositeException split apart. Writes go the other way through
 * convertAppToStoreModel.
 */
package de.quarevio.core.datasource

import de.quarevio.core.datasource.contract.ObservableDataSource
import de.quarevio.core.datastore.contract.ObservableDataStore
import de.quarevio.core.extensions.print
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class LocalDataSource<D : Any, O : Any>(
    private val dataStore: ObservableDataStore<D>,
    private val convertStoreToAppModel: (List<D>) -> List<O>,
    private val convertAppToStoreModel: (List<O>) -> List<D> = { listOf() },
    private val dataCanBeShown: (List<O>) -> Boolean = { true }
) : ObservableDataSource<O> {

    // A PublishSubject only emits to current subscribers, so errors raised before observeErrors is
    // subscribed are not replayed.
    internal val errorSubject = PublishSubject.create<Throwable>()

    private val requestInProgress: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun isRequestInProgress() = requestInProgress

    fun observeDatabase(): Observable<List<D>> =
        dataStore
            .observe()
            .doOnError {
                errorSubject.onNext(it)
                it.print(javaClass.simpleName)
            }

    fun currentDatabase(): Single<List<D>> =
        dataStore
            .current()
            .doOnError {
                errorSubject.onNext(it)
                it.print(javaClass.simpleName)
            }

    // Lists that fail dataCanBeShown are dropped here, while currentAsync applies no such filter.
    fun observeAsync(): Observable<List<O>> =
        observeDatabase()
            .map { convertStoreToAppModel.invoke(it) }
            .filter { dataCanBeShown(it) }

    fun currentAsync(): Single<List<O>> =
        currentDatabase()
            .map { convertStoreToAppModel.invoke(it) }

    fun observeFirst() = observe().firstOrError()

    // Skips empty lists: emissions [], [], [a] yield [a]. If the stream completes before a
    // non-empty list arrives, the Single fails with NoSuchElementException.
    fun observeFirstNotEmpty() = observe().filter { it.isNotEmpty() }.firstOrError()

    override fun observe(): Observable<List<O>> {
        return observeAsync().observeOn(AndroidSchedulers.mainThread())
    }

    override fun current(): Single<List<O>> {
        return currentAsync().observeOn(AndroidSchedulers.mainThread())
    }

    override fun observeErrors() =
        errorSubject.flatMap {
            if (it is CompositeException) Observable.fromIterable(it.exceptions)
            else Observable.just(it)
        }

    fun store(items: List<O>) {
        // With the default converter, this writes an empty list whatever items are passed.
        dataStore.write(convertAppToStoreModel(items))
    }
}
