/*
 * Keeps the latest NetworkState in a BehaviorSubject, so each new subscriber first gets the last
 * state pushed, if any. Only code in this module can push states.
 */
package de.quarevio.core.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

object NetworkManager {
    private val onlineSubject = BehaviorSubject.create<NetworkState>()

    fun observeNetworkStatus(): Observable<NetworkState> {
        return onlineSubject
    }

    internal fun networkStateObserver(): Observer<NetworkState> {
        return onlineSubject
    }
}
