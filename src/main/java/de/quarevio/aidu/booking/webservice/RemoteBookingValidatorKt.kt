/*
 * Flattens each validity map into its entries and passes on only those whose flag is false.
 */
@file:JvmName("RemoteBookingValidatorKt")

package de.quarevio.aidu.booking.webservice

import io.reactivex.Observable

fun Observable<Map<String, Boolean>>.validationErrorsOnly(): Observable<Map.Entry<String, Boolean>> =
    flatMap { value ->
        Observable.fromIterable(value.entries)
    }
        .filter {
            !it.value
        }
