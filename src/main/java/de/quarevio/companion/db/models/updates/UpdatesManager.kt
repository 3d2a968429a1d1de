/*
 * Answers yes/no questions about pending DbUpdate rows and deletes rows once they are handled.
 * Private lambdas build DBFlow Select queries that filter by booking id or row id, by a type
 * string and sometimes by a substring of diff. The public watcher lambdas pass one of these
 * queries through observeUpdates and copy whether the result list is non-empty into a new
 * ObservableField<Boolean> that starts as false. The remove functions run matching queries as
 * async transactions and delete the rows they return, while the two isBooking checks query
 * synchronously. Each watcher call opens its own subscription and returns its own field.
 */
package de.quarevio.companion.db.models.updates

import androidx.databinding.ObservableField
import com.raizlabs.android.dbflow.rx2.kotlinextensions.rx
import com.raizlabs.android.dbflow.sql.language.Select
import com.raizlabs.android.dbflow.sql.language.Where
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

object UpdatesManager {

    private val bookingQuery = { bookingId: Int ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.bookingId.eq(bookingId))
    }

    /**
     * Matches the booking's "new" marker row, meaning type "booking" with status "new".
     * isBookingNew reads it and every remove function deletes it.
     */
    private val newBookingQuery = { bookingId: Int ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.bookingId.eq(bookingId))
                .and(DbUpdate_Table.type.eq("booking"))
                .and(DbUpdate_Table.status.eq("new"))
    }

    private val documentsQuery = { bookingId: Int ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.bookingId.eq(bookingId))
                .and(DbUpdate_Table.type.eq("document"))
    }

    private val accommodationQuery = { bookingId: Int ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.bookingId.eq(bookingId))
                .and(DbUpdate_Table.type.eq("accommodation"))
    }

    /**
     * Treats the four types flight, transfer, rental and train as one transport group, so a change
     * to any of them counts.
     */
    private val transportQuery = { bookingId: Int ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.bookingId.eq(bookingId))
                .and(DbUpdate_Table.type.`in`("flight", "transfer", "rental", "train"))
    }

    private val flightsQuery = { bookingId : Int ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.bookingId.eq(bookingId))
                .and(DbUpdate_Table.type.eq("flight"))
    }

    /**
     * Filters by DbUpdate id rather than by booking, so the caller must pass the update row ids of
     * the segments.
     */
    private val flightsSegmentQuery = { flightsId : List<Long> ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.id.`in`(flightsId))
                .and(DbUpdate_Table.type.eq("flight"))
    }

    /**
     * The LIKE pattern wraps diff in % on both sides, so a row matches when the text appears
     * anywhere in its diff. For example, a diff holding both "departure" and "arrival" matches
     * either lookup.
     */
    private val flightDiffQuery = { flightId : Long, diff: String ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.id.eq(flightId))
                .and(DbUpdate_Table.type.eq("flight"))
                .and(DbUpdate_Table.diff.like("%$diff%"))
    }

    private val accommodationDiffQuery = { accommodationId : Long, diff: String ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.id.eq(accommodationId))
                .and(DbUpdate_Table.type.eq("accommodation"))
                .and(DbUpdate_Table.diff.like("%$diff%"))
    }

    /**
     * The body reads entityUpdatesQuery only when the lambda is invoked, not during object
     * initialisation, so it works even though that property is declared further down.
     */
    private val documentUpdatesQuery = { documentId : Long ->
        UpdatesManager.entityUpdatesQuery(documentId, "document")
    }

    private val entityDiffQuery = { entityId : Long, entityName: String, diff: String ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.id.eq(entityId))
                .and(DbUpdate_Table.type.eq(entityName))
                .and(DbUpdate_Table.diff.like("%$diff%"))
    }

    private val entityUpdatesQuery = { entityId : Long, entityName : String ->
        Select().from(DbUpdate::class.java)
                .where(DbUpdate_Table.id.eq(entityId))
                .and(DbUpdate_Table.type.eq(entityName))
    }

    /**
     * Emits the queriable itself rather than a result list, so each subscriber calls queryList and
     * re-runs the SQL on every emission. Emissions follow changes to the DbUpdate table, and
     * subscribeOn moves that work onto the computation scheduler instead of the caller's thread.
     */
    private fun observeUpdates(query: Where<DbUpdate>): Observable<ModelQueriable<DbUpdate>> {
        return query
                .rx()
                .observeOnTableChanges()
                .toObservable()
                .subscribeOn(Schedulers.computation())
    }

    /**
     * Becomes true when the booking has any update row at all, whatever its type or status.
     */
    val bookingHasUpdates = { bookingId: Int ->
        val field = ObservableField(false)
        observeUpdates(bookingQuery(bookingId))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    /**
     * combineLatest emits only after both sources have emitted at least once, so the field stays
     * false until then. The two lists are flattened and checked together. For example, 0
     * accommodation rows plus 2 flight rows give a size of 2, so the field is true.
     */
    val bookingHasUpdatesInDetails = { bookingId: Int ->
        val field = ObservableField(false)
        val accommodationUpdates = observeUpdates(accommodationQuery(bookingId))
        val transportUpdates = observeUpdates(transportQuery(bookingId))
        Observable.combineLatest(accommodationUpdates, transportUpdates, BiFunction { accommodationQueriable: ModelQueriable<DbUpdate>, transportQueriable: ModelQueriable<DbUpdate> ->
            listOf(accommodationQueriable.queryList(), transportQueriable.queryList()).flatten()}).doOnNext { field.set(it.isNotEmpty())}.subscribe()
        field
    }

    val bookingHasUpdatesInDocuments = { bookingId: Int ->
        val field = ObservableField(false)
        observeUpdates(documentsQuery(bookingId))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    val bookingHasUpdatesInAccommodation = { bookingId: Int ->
        val field = ObservableField(false)
        observeUpdates(accommodationQuery(bookingId))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    val bookingHasUpdatesInFlights = { bookingId: Int ->
        val field = ObservableField(false)
        observeUpdates(flightsQuery(bookingId))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    /**
     * Is true if any of the given ids has a flight update row, not only if all of them do.
     */
    val bookingHasUpdatesInFlightSegment = { flightsId: List<Long> ->
        val field = ObservableField(false)
        observeUpdates(flightsSegmentQuery(flightsId))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    /**
     * Uses the substring "arrival". The departure variant below differs only in that text.
     */
    val flightHasChangesInArrivalTime = { flightsId: Long ->
        val field = ObservableField(false)
        observeUpdates(flightDiffQuery(flightsId, "arrival"))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    val flightHasChangesInDepartureTime = { flightsId: Long ->
        val field = ObservableField(false)
        observeUpdates(flightDiffQuery(flightsId, "departure"))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    /**
     * Any diff containing "room" anywhere matches, including longer words that contain it.
     */
    val accommodationHasChangesInRoomType = { accommodationId: Long ->
        val field = ObservableField(false)
        observeUpdates(accommodationDiffQuery(accommodationId, "room"))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    /**
     * Same substring match as the room-type check, using "meal".
     */
    val accommodationHasChangesInMeals = { accommodationId: Long ->
        val field = ObservableField(false)
        observeUpdates(accommodationDiffQuery(accommodationId, "meal"))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    val documentHasUpdates = { documentId: Long ->
        val field = ObservableField(false)
        observeUpdates(documentUpdatesQuery(documentId))
                .doOnNext { field.set(it.queryList().isNotEmpty())}
                .subscribe()
        field
    }

    /**
     * Runs as an async transaction, so the row is removed some time after this returns. The
     * callback handles a single result, and a null result means no marker exists, in which case
     * nothing is deleted.
     */
    fun removeNewBookingUpdate(bookingId : Int){
        newBookingQuery(bookingId).
                async().
                querySingleResultCallback(object: QueryTransaction.QueryResultSingleCallback<DbUpdate>{
                    override fun onSingleQueryResult(transaction: QueryTransaction<*>, tResult: DbUpdate?) {
                        tResult?.let { tResult.delete() }
                    }
                }).
                execute()
    }

    /**
     * Deletes at most the single row returned for this id with type "document".
     */
    fun removeDocumentUpdate(documentId : Long){
        documentUpdatesQuery(documentId).
                async().
                querySingleResultCallback(object: QueryTransaction.QueryResultSingleCallback<DbUpdate>{
                    override fun onSingleQueryResult(transaction: QueryTransaction<*>, tResult: DbUpdate?) {
                        tResult?.let { tResult.delete() }
                    }
                }).
                execute()
    }

    /**
     * Also clears the booking's "new" marker, so viewing flight segments marks the whole booking
     * as no longer new. The two async transactions are issued one after the other.
     */
    fun removeFlightSegmentUpdates(bookingId: Int, ids : List<Long>){
        removeNewBookingUpdate(bookingId)
        flightsSegmentQuery(ids)
                .async()
                .queryListResultCallback(object : QueryTransaction.QueryResultListCallback<DbUpdate>{
                    // Deletes the returned rows one at a time. Each delete is a separate change to
                    // the table, which the watchers above observe.
                    override fun onListQueryResult(transaction: QueryTransaction<*>, tResult: MutableList<DbUpdate>) {
                        for(update in tResult)
                            update.delete()
                    }
                })
                .execute()
    }

    /**
     * Removes every accommodation update for the booking, not just one, after queuing removal of
     * the booking's "new" marker.
     */
    fun removeAccommodationUpdates(bookingId: Int){
        removeNewBookingUpdate(bookingId)
        accommodationQuery(bookingId)
                .async()
                .queryListResultCallback(object : QueryTransaction.QueryResultListCallback<DbUpdate> {
                    override fun onListQueryResult(transaction: QueryTransaction<*>, tResult: MutableList<DbUpdate>) {
                        for (update in tResult)
                            update.delete()
                    }
                })
                .execute()
    }

    /**
     * Queries synchronously on the caller's thread and returns true when no "new" marker row
     * exists.
     */
    fun isBookingNotNew(bookingId: Int): Boolean {
        return (newBookingQuery(bookingId).querySingle() == null)
    }

    /**
     * Runs the same query as isBookingNotNew and returns its exact negation.
     */
    fun isBookingNew(bookingId: Int) : Boolean =
        (newBookingQuery(bookingId).querySingle() != null)
}
