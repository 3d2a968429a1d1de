/*
 * Exposes failures as a stream instead of throwing them to callers.
 */
package de.quarevio.core.datasource.contract

import io.reactivex.Observable

interface ErrorSource {

    fun observeErrors(): Observable<Throwable>
    
}
