/*
 * Exposes a DBFlow table, narrowed by the query function, as a reactive store. On construction, a
 * table-change observer re-runs the query and pushes each result list into a BehaviorSubject,
 * which observe() hands out, so late subscribers get the latest list. Writes save the items in one
 * transaction, and the observer then picks up the change. current() and getCurrent() query
 * synchronously instead of reading the subject.
 */
package de.quarevio.core.datastore

import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.rx2.kotlinextensions.rx
import com.raizlabs.android.dbflow.sql.language.From
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Where
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.core.datastore.contract.ObservableDataStore
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class DbFlowObservableDataStore<T : BaseModel>(
    private val clazz: Class<T>,
    private val query: ((From<T>) -> Where<T>) = { it.where() }
) : ObservableDataStore<T> {

    private val observe: BehaviorSubject<List<T>> = BehaviorSubject.create()

    init {
        query(SQLite.select().from(clazz))
            .rx()
            .observeOnTableChanges()
            .map { it.queryList() }
            .toObservable()
            .subscribe(observe)
    }

    override fun current(): Single<List<T>> {
        // Single.just runs getCurrent() immediately on the calling thread, not when the Single is
        // subscribed.
        return Single.just(getCurrent())
    }

    override fun observe(): Observable<List<T>> {
        return observe
    }

    fun write(input: T): Boolean {
        return write(listOf(input))
    }

    override fun write(input: List<T>): Boolean {
        FlowManager.getDatabaseForTable(clazz)
            .executeTransaction { input.forEach { item -> item.save() } }
        return true
    }

    fun deleteContent() {
        // Deletes rows one by one from a fresh query, and each delete() runs outside a
        // transaction.
        current().doOnSuccess { currentRows ->
            currentRows.forEach { it.delete() }
        }.subscribe()
    }

    /**
     * Queries the DB synchronously and blocks the caller thread.
     */
    fun getCurrent(): List<T> = query(SQLite.select().from(clazz)).queryList()

    fun hasItems(): Boolean = getCurrent().isNotEmpty()
}
