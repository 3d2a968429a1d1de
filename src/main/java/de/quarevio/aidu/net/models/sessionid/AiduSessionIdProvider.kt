package de.quarevio.aidu.net.models.sessionid

import io.reactivex.subjects.BehaviorSubject

object AiduSessionIdProvider {

    /**
     * The current session id
     * Can be empty if the session id is requested before this provider has initialized properly.
     */
    val sessionId: String get() = sessionIdStore.value!!

    /**
     * Method for explicit initialization.
     * Call this in your app to be ready before your app is actually using this provider
     */
    @JvmStatic
    fun init() {
        AiduSessionIdRetriever.ensureSessionId(sessionIdStore)
    }

    /**
     * Starts as an empty string, so sessionId has a value before the first fetch completes.
     */
    private val sessionIdStore = BehaviorSubject.createDefault("")
}
