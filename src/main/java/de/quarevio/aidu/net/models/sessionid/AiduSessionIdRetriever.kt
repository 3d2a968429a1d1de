/*
 * Fetches the session id through AiduClient and writes it into a subject the caller passes in. One
 * request starts at once; after five seconds the subject's latest value is read, and one more
 * request starts if it is still empty.
 */
package de.quarevio.aidu.net.models.sessionid

import de.quarevio.aidu.net.AiduClient
import de.quarevio.core.extensions.print
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * Handles all about fetching the session id
 */
object AiduSessionIdRetriever {

    private lateinit var sessionIdTask: Disposable

    private val client by lazy { AiduClient() }

    /**
     * Make sure the session id is set.
     * Will trigger fetching
     */
    fun ensureSessionId(sessionIdStore: Subject<String>) {
        this.fetchSessionId(client, sessionIdStore)

        // The timer emits one tick; withLatestFrom pairs it with the store's latest value and
        // skips the tick if the store has emitted nothing yet.
        sessionIdTask = Observable
            .timer(5, TimeUnit.SECONDS)
            .withLatestFrom(sessionIdStore.defaultIfEmpty(""))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (tick, value) ->
                if (value.isEmpty()) {
                    this.fetchSessionId(client, sessionIdStore)
                } else {
                    sessionIdTask.dispose()
                }
            }
            .retry()
            .subscribe()
    }

    /**
     * Fetch the session id asynchronously
     */
    private fun fetchSessionId(client: AiduClient, target: Subject<String>) {
        // Resubscribes up to five times on error; only the id field reaches the target, and a
        // final failure is printed under the client's class name.
        client
            .loadSessionId()
            .retry(5)
            .map { it.sessionId }
            .subscribe(
                { target.onNext(it) },
                { it.print(client::class.java.simpleName) }
            )
    }
}
